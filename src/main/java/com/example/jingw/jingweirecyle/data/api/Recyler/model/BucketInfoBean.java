/*
 * Holds result, code, msg and an untyped Object content, with no getters to read them.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetBucketEquipmentInfo. */
public class BucketInfoBean {

    private boolean result;
    private String code;
    private String msg;
    private Object content;
}
