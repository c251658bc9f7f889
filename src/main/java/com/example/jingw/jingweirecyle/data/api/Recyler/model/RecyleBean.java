/*
 * One page of check rows filled by JSON key name. result and code report success, and content
 * lists the rows, each a flat record of four strings.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/** Reply of GetClassificationCheckPageList: content is one page of recovery checks. */
public class RecyleBean {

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

    public static class ContentBean {
        /**
         * id and the other fields stay null when the server leaves them out.
         */
        private String id;
        private String cardNo;
        private String checkTimeStr;
        private String checkUserName;

        public String getId() {
            return id;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCheckTimeStr() {
            return checkTimeStr;
        }

        public String getCheckUserName() {
            return checkUserName;
        }
    }
}
