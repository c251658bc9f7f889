/*
 * Maps one page of points changes: result, code and a list of ContentBean rows with id, card
 * number, door number, change time and change source, all strings.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/** Reply of GetPointsChangeRecodePageList: content is one page of points changes. */
public class GetPointListBean {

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
        private String cardNo;
        private String doorNo;
        private String changeTimeStr;
        private String changeFrom;

        public String getId() {
            return id;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getDoorNo() {
            return doorNo;
        }

        public String getChangeTimeStr() {
            return changeTimeStr;
        }

        public String getChangeFrom() {
            return changeFrom;
        }
    }
}
