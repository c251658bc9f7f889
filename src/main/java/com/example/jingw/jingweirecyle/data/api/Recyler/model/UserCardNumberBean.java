package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/** Reply of the house, building, unit, floor, door and state choice lists: content is a list of dicKey/dicValue. */
public class UserCardNumberBean {

    private boolean result;
    private String code;
    private String msg;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String dicKey;
        private String dicValue;

        public String getDicKey() {
            return dicKey;
        }

        public String getDicValue() {
            return dicValue;
        }
    }
}
