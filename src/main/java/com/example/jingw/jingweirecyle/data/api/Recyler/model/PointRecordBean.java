/*
 * A single-record reply read by JSON key name. result and code report success, and content holds
 * one change rather than a list, so no paging applies.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetPointsChangeRecode: one points change. */
public class PointRecordBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null when the reply has no content key, so callers must check it before reading the change.
     */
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
        private String cardNo;
        private String changeTimeStr;
        private String changeFrom;
        /**
         * Both point counts default to 0 when absent, so a missing value reads the same as a real
         * zero.
         */
        private int changePoints;
        private int leftPoints;
        private String changeDetail;

        public String getCardNo() {
            return cardNo;
        }

        public String getChangeTimeStr() {
            return changeTimeStr;
        }

        public String getChangeFrom() {
            return changeFrom;
        }

        public int getChangePoints() {
            return changePoints;
        }

        public int getLeftPoints() {
            return leftPoints;
        }

        public String getChangeDetail() {
            return changeDetail;
        }
    }
}
