/*
 * Gson fills the fields by name, and none of them has a getter.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of UploadCheckImg. */
public class UploadImageBean {

    private boolean result;
    private String code;
    private String msg;
    private Object content;
}
