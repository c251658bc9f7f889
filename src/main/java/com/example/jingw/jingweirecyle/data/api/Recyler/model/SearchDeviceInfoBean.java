/*
 * Gson sets the fields by name, yet nothing here reads them back.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetExchangeEquipmentInfoByEquipmentNo. */
public class SearchDeviceInfoBean {

    private boolean result;
    private String code;
    private String msg;
    private Object content;
}
