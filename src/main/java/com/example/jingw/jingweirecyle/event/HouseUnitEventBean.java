/*
 * Carries the id and label that HouseUnitDilog posts for the tapped row, taken from the entry's
 * dicKey and dicValue.
 */
package com.example.jingw.jingweirecyle.event;

/**
 * The unit chosen in HouseUnitDilog.
 */
public class HouseUnitEventBean {

    private String id;
    private String name;

    public HouseUnitEventBean(String id, String name) {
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
