package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of SaveExchangeEquipment and SaveClassificationBucket. */
public class RegisterDeviceBean {

    private boolean result;
    private String code;
    private String msg;
    private Object content;
}
