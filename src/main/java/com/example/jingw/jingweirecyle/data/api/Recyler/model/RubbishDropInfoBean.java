/*
 * Gson fills these fields, but no getter exposes any of them.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetBucketLaunch. */
public class RubbishDropInfoBean {

    private boolean result;
    private String code;
    private String msg;
    private Object content;
}
