/*
 * Gson, set up in RetrofitUtil, fills this reply by matching JSON keys to field names.
 * PointExchangeLoadData hands result, code and content to the paging base, where a content shorter
 * than the page size marks the last page.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/** Reply of GetPointExchangePageList: content is one page of points exchanges. */
public class PointExchangeBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null when the key is missing; the paging base then counts the page as having no rows.
     */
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

    public static class ContentBean {
        private String id;
        private String cardNo;
        private String createTimeStr;
        private String recodeTypeStr;

        public String getId() {
            return id;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getRecodeTypeStr() {
            return recodeTypeStr;
        }
    }
}
