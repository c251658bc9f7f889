/*
 * Fields are filled by Gson but have no getters.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetAppInfo. */
public class UpdateAppBean {

    private boolean result;
    private String code;
    private String msg;
    private Object content;
}
