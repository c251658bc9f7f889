/*
 * Carries the id and label that UserLocationDialog posts for the tapped row, taken from the
 * entry's dicKey and dicValue, unchanged.
 */
package com.example.jingw.jingweirecyle.event;

/**
 * The residential area chosen in UserLocationDialog.
 */
public class UserLoactionEventBean {

    private String id;
    private String name;

    public UserLoactionEventBean(String id, String name) {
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
