/*
 * Maps one points exchange: result and code, and a ContentBean with card number, goods name, an
 * int actual point, creation time, record type and equipment name.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetPointExchange: one points exchange. */
public class GetPointExchangeBean {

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
        private String goodsName;
        /**
         * The only int field, so it reads 0 when absent while the rest read null.
         */
        private int actualPoint;
        private String createTimeStr;
        private String recodeTypeStr;
        private String equipmentName;

        public String getCardNo() {
            return cardNo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getActualPoint() {
            return actualPoint;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getRecodeTypeStr() {
            return recodeTypeStr;
        }

        public String getEquipmentName() {
            return equipmentName;
        }
    }
}
