/*
 * Maps one page of goods: result, code and msg, and a list of ContentBean rows, each with id,
 * name, an int point and a list of ResourcesBean entries holding one resource URL each.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/** Reply of GetProductPageList: content is one page of goods. */
public class GoodBean {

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

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String id;
        private String name;
        private int point;
        private List<ResourcesBean> resources;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPoint() {
            return point;
        }

        /**
         * Returns the nested list itself; null unless the reply filled it, so a row may carry no
         * resources at all.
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
