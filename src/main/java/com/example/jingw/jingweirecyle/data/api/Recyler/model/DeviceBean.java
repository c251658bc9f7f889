/*
 * Gson fills result, code, msg and content by field name; content stays untyped JSON.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetEquipmentPageList. */
public class DeviceBean {

    private boolean result;
    private String code;
    private String msg;
    private Object content;
}
