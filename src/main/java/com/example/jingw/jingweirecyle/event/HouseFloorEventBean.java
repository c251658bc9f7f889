/*
 * Carries the id and label that HouseFloorDialog posts for the tapped row, taken from the entry's
 * dicKey and dicValue.
 */
package com.example.jingw.jingweirecyle.event;

/**
 * The floor chosen in HouseFloorDialog.
 */
public class HouseFloorEventBean {

    private String id;
    private String name;

    public HouseFloorEventBean(String id, String name) {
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
