/*
 * Maps a purchase reply: result, code and message, plus a ContentBean holding the points left as
 * an int.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of SaveManageOrder: content holds the resident's points left. */
public class BuyGoodBean {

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

    public String getMsg() {
        return msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        /**
         * A primitive int, so a missing value reads as 0 rather than null.
         */
        private int leftPoints;

        public int getLeftPoints() {
            return leftPoints;
        }
    }
}
