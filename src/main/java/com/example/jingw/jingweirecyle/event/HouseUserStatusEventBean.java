/*
 * Carries the id and label that HouseUserStatusDialog posts for the tapped row, taken from the
 * entry's dicKey and dicValue, both set once.
 */
package com.example.jingw.jingweirecyle.event;

/**
 * The household status chosen in HouseUserStatusDialog.
 */
public class HouseUserStatusEventBean {

    private String id;
    private String name;

    public HouseUserStatusEventBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
