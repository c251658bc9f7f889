/*
 * Maps the reply for one card user: result and code, and a ContentBean of display strings (name,
 * phone, identity card, house, sex, entity number, door address, creation time, record state) plus
 * an int points value.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetDoorUser: one card user. */
public class CardUserBean {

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

    /**
     * Only getters exist, so a ContentBean's values come solely from reflective filling of its
     * fields; otherwise they stay null or 0.
     */
    public static class ContentBean {
        private String id;
        private String name;
        private String phone;
        private String identityCard;
        private String houseName;
        private String sexStr;
        private String entityNo;
        private String doorAddress;
        private String createTimeStr;
        /**
         * The only int in the row, so it reads 0 when absent instead of null.
         */
        private int points;
        private String recodeStateStr;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getSexStr() {
            return sexStr;
        }

        public String getEntityNo() {
            return entityNo;
        }

        public String getDoorAddress() {
            return doorAddress;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public int getPoints() {
            return points;
        }

        public String getRecodeStateStr() {
            return recodeStateStr;
        }
    }
}
