/*
 * A single-record reply read by JSON key name. Only result and content are exposed.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetGarbageTypeByQrcode: the rubbish type of a bag. */
public class RubbishTypeBean {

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
        /**
         * Null when the reply leaves the key out.
         */
        private String garbageTypeName;

        public String getGarbageTypeName() {
            return garbageTypeName;
        }
    }
}
