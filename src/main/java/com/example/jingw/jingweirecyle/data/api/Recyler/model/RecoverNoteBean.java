/*
 * One page of rows read by JSON key name. result and code report success, and content carries the
 * rows, each a flat record.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/** Reply of ArtificialRecoveryList: content is one page of manual recoveries. */
public class RecoverNoteBean {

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
        private String cardNo;
        private String garbageTypeName;
        /**
         * Weight arrives as a JSON number and parses to double; it is 0.0 if the key is absent,
         * just as actualPoint is then 0.
         */
        private double garbageWeight;
        private int actualPoint;
        /**
         * Kept as the server's text; nothing here parses it into a date.
         */
        private String createTimeStr;

        public String getCardNo() {
            return cardNo;
        }

        public String getGarbageTypeName() {
            return garbageTypeName;
        }

        public double getGarbageWeight() {
            return garbageWeight;
        }

        public int getActualPoint() {
            return actualPoint;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }
    }
}
