/*
 * Maps one page of bag hand-outs: result, code and a list of ContentBean rows with id, card
 * number, creation time and goods type as strings.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/** Reply of GetBagReceiveRecodePageList: content is one page of bag hand-outs. */
public class GetBagBean {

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

    public static class ContentBean {
        private String id;
        private String userCardNo;
        private String createTimeStr;
        private String goodsTypeStr;

        public String getId() {
            return id;
        }

        public String getUserCardNo() {
            return userCardNo;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getGoodsTypeStr() {
            return goodsTypeStr;
        }
    }
}
