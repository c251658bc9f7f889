/*
 * Maps a logout reply; only the result flag is readable, through isResult.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of LoginOut. */
public class ExitLoginBean {

    private boolean result;
    private String code;
    private String msg;
    private Object content;

    public boolean isResult() {
        return result;
    }
}
