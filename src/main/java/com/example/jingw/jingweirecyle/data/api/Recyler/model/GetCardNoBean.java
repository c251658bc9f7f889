/*
 * Maps a reply that resolves to a card number: result, code and msg, and a ContentBean holding the
 * number as a string.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetCardNoByQrcode: content holds the card number. */
public class GetCardNoBean {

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
     * Null unless the reply filled it.
     */
    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private String cardNo;

        public String getCardNo() {
            return cardNo;
        }
    }
}
