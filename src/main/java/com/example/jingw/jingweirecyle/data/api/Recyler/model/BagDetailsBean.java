/*
 * Holds one bag hand-out record: result and code at the top, and a ContentBean with card number,
 * creation time, goods type, QR code id, receive type, record state and equipment name.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetBagReceiveRecode: one bag hand-out record. */
public class BagDetailsBean {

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
     * Every field is a String, times and states included, so nothing here parses or formats them.
     */
    public static class ContentBean {
        private String userCardNo;
        private String createTimeStr;
        private String goodsTypeStr;
        /**
         * Read through getQrCodeId; it is one of the values the list-row type
         * GetBagBean.ContentBean does not carry.
         */
        private String qrCodeId;
        private String receiveTypeStr;
        private String recodeStateStr;
        private String equipmentName;

        public String getUserCardNo() {
            return userCardNo;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getGoodsTypeStr() {
            return goodsTypeStr;
        }

        public String getQrCodeId() {
            return qrCodeId;
        }

        public String getReceiveTypeStr() {
            return receiveTypeStr;
        }

        public String getRecodeStateStr() {
            return recodeStateStr;
        }

        public String getEquipmentName() {
            return equipmentName;
        }
    }
}
