/*
 * Maps the reply naming a bag's owner: result, code and msg, and a ContentBean with name, card
 * number and house name, all strings.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetUserInfoByBagQrcode: the resident owning a bag. */
public class CheckUserBean {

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

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the nested bean itself; null unless the reply filled it, so callers reading its
     * fields must handle null.
     */
    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private String name;
        private String cardNo;
        private String houseName;

        public String getName() {
            return name;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getHouseName() {
            return houseName;
        }
    }
}
