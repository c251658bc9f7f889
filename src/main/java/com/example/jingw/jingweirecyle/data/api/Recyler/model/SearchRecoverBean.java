/*
 * A single-record reply filled by JSON key name. content holds one person with house details and a
 * point balance, and msg is exposed with result and code.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetUserInfoById: one resident. */
public class SearchRecoverBean {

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
        private String name;
        private String entityNo;
        /**
         * houseId, houseName and houseAddress are separate strings; nothing here links or checks
         * them against each other.
         */
        private String houseId;
        private String houseName;
        private String houseAddress;
        /**
         * 0 when the key is missing, like every int field that Gson leaves unset.
         */
        private int points;

        public String getName() {
            return name;
        }

        public String getEntityNo() {
            return entityNo;
        }

        public String getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public int getPoints() {
            return points;
        }
    }
}
