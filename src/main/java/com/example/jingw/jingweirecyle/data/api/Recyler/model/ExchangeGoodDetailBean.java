/*
 * Maps one sale record: result and code, and a ContentBean with order number, house, buyer, card
 * number, creation time, order state, an int total point and a list of OrderDetailListBean lines,
 * each with goods name, count and point.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/** Reply of GetManageOrder: one sale record with its goods. */
public class ExchangeGoodDetailBean {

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
        private String orderNo;
        private String houseName;
        private String buyUserName;
        private String cardNo;
        private String createTimeStr;
        private String orderStateStr;
        /**
         * Stored as sent; this class never recomputes it from the lines in orderDetailList.
         */
        private int totalPoint;
        private List<OrderDetailListBean> orderDetailList;

        public String getOrderNo() {
            return orderNo;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getBuyUserName() {
            return buyUserName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getOrderStateStr() {
            return orderStateStr;
        }

        public int getTotalPoint() {
            return totalPoint;
        }

        /**
         * Returns the list itself; null unless the reply filled it.
         */
        public List<OrderDetailListBean> getOrderDetailList() {
            return orderDetailList;
        }

        /**
         * One goods line of the order; count and point are ints, so missing values read as 0.
         */
        public static class OrderDetailListBean {
            private String goodsName;
            private int count;
            private int point;

            public String getGoodsName() {
                return goodsName;
            }

            public int getCount() {
                return count;
            }

            public int getPoint() {
                return point;
            }
        }
    }
}
