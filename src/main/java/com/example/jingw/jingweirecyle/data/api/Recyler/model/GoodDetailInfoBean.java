/*
 * Maps the reply for one device lane: result, code and msg, and a ContentBean with an int bag
 * type, equipment id, goods name, lane number, a double price, a lock-state string and int total
 * and goods counts.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetEquipmentWay: one lane of a device. */
public class GoodDetailInfoBean {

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
         * bagType, totalCount and goodsCount are ints and read 0 when absent.
         */
        private int bagType;
        private String equipmentId;
        private String goodsName;
        private String wayNo;
        /**
         * A double, unlike the int fields, so a fractional price such as 2.5 keeps its fraction.
         */
        private double goodsPrice;
        private String isLockStr;
        private int totalCount;
        private int goodsCount;

        public int getBagType() {
            return bagType;
        }

        public String getEquipmentId() {
            return equipmentId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getWayNo() {
            return wayNo;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public String getIsLockStr() {
            return isLockStr;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getGoodsCount() {
            return goodsCount;
        }
    }
}
