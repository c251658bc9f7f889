/*
 * A single-record reply filled by JSON key name. content holds one check with its weight, points
 * and pass flag rather than a list.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetClassificationCheck: one recovery check. */
public class RecyleDetailsBean {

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
        private String cardNo;
        private String garbageTypeName;
        private double garbageWeight;
        private String checkTimeStr;
        /**
         * The field name sets the JSON key getPoints, which is why the getter is getGetPoints; it
         * is 0 when absent.
         */
        private int getPoints;
        private String checkUserName;
        private String checkUserHouse;
        /**
         * Bound to the JSON key isPass and read through isIsPass; it is false when the reply omits
         * it, the same as an explicit false.
         */
        private boolean isPass;

        public String getCardNo() {
            return cardNo;
        }

        public String getGarbageTypeName() {
            return garbageTypeName;
        }

        public double getGarbageWeight() {
            return garbageWeight;
        }

        public String getCheckTimeStr() {
            return checkTimeStr;
        }

        public int getGetPoints() {
            return getPoints;
        }

        public String getCheckUserName() {
            return checkUserName;
        }

        public String getCheckUserHouse() {
            return checkUserHouse;
        }

        public boolean isIsPass() {
            return isPass;
        }
    }
}
