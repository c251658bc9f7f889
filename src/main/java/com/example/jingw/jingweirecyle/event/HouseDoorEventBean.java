/*
 * Carries the id and label that HouseDoorDialog posts for the tapped row, taken from the entry's
 * dicKey and dicValue.
 */
package com.example.jingw.jingweirecyle.event;

/**
 * The door chosen in HouseDoorDialog.
 */
public class HouseDoorEventBean {

    private String id;
    private String name;

    public HouseDoorEventBean(String id, String name) {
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
