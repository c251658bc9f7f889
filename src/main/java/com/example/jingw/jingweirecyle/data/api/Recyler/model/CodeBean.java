/*
 * Maps a reply that resolves to one id: result and code at the top, and a ContentBean whose only
 * field is the id string.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetUserInfoByEntityNo: content holds the resident's id. */
public class CodeBean {

    private boolean result;
    private String code;
    private String msg;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
