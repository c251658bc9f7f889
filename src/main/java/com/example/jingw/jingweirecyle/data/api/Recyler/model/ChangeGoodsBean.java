/*
 * Carries only the outcome of an edit: result, code and msg have getters, while content is an
 * Object with none.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of the lane count/clear/scan edits. */
public class ChangeGoodsBean {

    private boolean result;
    private String code;
    private String msg;
    private Object content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
