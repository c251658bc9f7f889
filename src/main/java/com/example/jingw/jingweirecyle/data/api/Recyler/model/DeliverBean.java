/*
 * Maps one page of a bin's delivery records: result, code and a list of ContentBean rows, each
 * with id, card number, launch time, garbage type name and check state as strings.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/** Reply of GetBucketLaunchPageList: content is one page of a bin's deliveries. */
public class DeliverBean {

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
     * Returns the list field itself, not a copy, and it stays null unless the reply filled it.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String id;
        private String cardNo;
        private String launchTimeStr;
        private String garbageTypeName;
        private String checkStateStr;

        public String getId() {
            return id;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getLaunchTimeStr() {
            return launchTimeStr;
        }

        public String getGarbageTypeName() {
            return garbageTypeName;
        }

        public String getCheckStateStr() {
            return checkStateStr;
        }
    }
}
