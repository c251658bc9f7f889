/*
 * No getters read these fields, and Gson parses content into a generic map, list or primitive.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetBucketEquipmentInfoByEquipmentNo. */
public class SearchBucketInfoBean {

    private boolean result;
    private String code;
    private String msg;
    private Object content;
}
