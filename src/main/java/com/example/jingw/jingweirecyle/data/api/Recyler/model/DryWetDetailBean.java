/*
 * Maps one dry/wet check: result and code, and a ContentBean with card number, check time, bag id,
 * checker name and house, two int scores and a list of ResourcesBean entries, each holding one
 * resource URL string.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/** Reply of GetDryWetCheck: one dry/wet check. */
public class DryWetDetailBean {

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
        private String checkTimeStr;
        private String garbageBagId;
        /**
         * score and getPoints are ints, so missing values read as 0.
         */
        private int score;
        private int getPoints;
        private String checkUserName;
        private String checkUserHouse;
        private List<ResourcesBean> resources;

        public String getCardNo() {
            return cardNo;
        }

        public String getCheckTimeStr() {
            return checkTimeStr;
        }

        public String getGarbageBagId() {
            return garbageBagId;
        }

        public int getScore() {
            return score;
        }

        public int getGetPoints() {
            return getPoints;
        }

        public String getCheckUserName() {
            return checkUserName;
        }

        public String getCheckUserHouse() {
            return checkUserHouse;
        }

        /**
         * Returns the list itself, null unless the reply filled it; each entry wraps a single URL
         * string.
         */
        public List<ResourcesBean> getResources() {
            return resources;
        }

        public static class ResourcesBean {
            private String resourceUrl;

            public String getResourceUrl() {
                return resourceUrl;
            }
        }
    }
}
