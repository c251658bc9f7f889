/*
 * Carries only the outcome of a submit: result, code and msg have getters, while content has none.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of BucketLaunchCheckBatch. */
public class CheckResultSubmitBean {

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
