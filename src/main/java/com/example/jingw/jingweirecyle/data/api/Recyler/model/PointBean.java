/*
 * Maps a points lookup reply: result, code and msg, and a ContentBean holding the points as an
 * int.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetArtificialRecoveryRuleResult: content holds the points for a weight. */
public class PointBean {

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
         * A primitive int, so a missing value reads as 0.
         */
        private int points;

        public int getPoints() {
            return points;
        }
    }
}
