/*
 * Maps one page of card users: result, code and a list of ContentBean rows with id, house name,
 * name, phone and entity number, all strings.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/** Reply of GetDoorUserPageList: content is one page of card users. */
public class HouseCardBean {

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
        private String houseName;
        private String name;
        private String phone;
        private String entityNo;

        public String getId() {
            return id;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getEntityNo() {
            return entityNo;
        }
    }
}
