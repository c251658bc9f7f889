/*
 * Gson sets the four fields by name; content keeps whatever JSON shape arrives.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetExchangeEquipmentInfo. */
public class DeviceInfoBean {

    private boolean result;
    private String code;
    private String msg;
    private Object content;
}
