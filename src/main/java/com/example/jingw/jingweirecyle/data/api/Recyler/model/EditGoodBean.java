package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of the plain saves (lane goods, card user, bag hand-out). */
public class EditGoodBean {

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
