/*
 * Gson populates these fields by name; content is untyped, holding the parsed JSON as it comes.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetHouseSelect. */
public class LocationBean {

    private boolean result;
    private String code;
    private String msg;
    private Object content;
}
