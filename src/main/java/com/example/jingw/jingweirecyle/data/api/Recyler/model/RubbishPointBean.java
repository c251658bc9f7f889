package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetQrcodePoint: content holds the points for a score. */
public class RubbishPointBean {

    private boolean result;
    private String code;
    private String msg;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private int points;

        public int getPoints() {
            return points;
        }
    }
}
