/*
 * A list reply filled by JSON key name. Each row holds one person's id, entityNo, house, phone and
 * points, and result and code report success.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/** Reply of GetUserInfoListByKey: content is the list of matching residents. */
public class SearchRecoverListBean {

    private boolean result;
    private String code;
    private String msg;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * Unlike the single-record reply, these rows have setters, so code holding a row can change
     * its fields after parsing. Gson itself sets the fields directly and does not call the
     * setters.
     */
    public static class ContentBean {
        private String id;
        private String entityNo;
        private String houseAddress;
        private String houseName;
        private String name;
        private String phone;
        /**
         * Defaults to 0 when the key is missing, so a zero balance and an absent one look alike.
         */
        private int points;

        public String getId() {
            return id;
        }

        /**
         * The setters overwrite the parsed value with no checks, and null is accepted.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getEntityNo() {
            return entityNo;
        }

        public void setEntityNo(String entityNo) {
            this.entityNo = entityNo;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }
    }
}
