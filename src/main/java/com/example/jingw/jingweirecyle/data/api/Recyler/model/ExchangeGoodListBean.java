/*
 * Maps one page of sale records: result, code and a list of ContentBean rows with id, house,
 * buyer, order number, card number, creation time and order state, all strings.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/** Reply of GetManageOrderPageList: content is one page of sale records. */
public class ExchangeGoodListBean {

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

    /**
     * Returns the list itself, not a copy; null unless the reply filled it.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * Unlike ExchangeGoodDetailBean's content, a row has no total points or goods lines, only
     * summary strings.
     */
    public static class ContentBean {
        private String id;
        private String houseName;
        private String buyUserName;
        private String orderNo;
        private String cardNo;
        private String createTimeStr;
        private String orderStateStr;

        public String getId() {
            return id;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getBuyUserName() {
            return buyUserName;
        }

        public String getOrderNo() {
            return orderNo;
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
    }
}
