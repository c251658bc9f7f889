/*
 * Carries the id and label that BuildDialog posts for the tapped row, taken from the entry's
 * dicKey and dicValue.
 */
package com.example.jingw.jingweirecyle.event;

/**
 * The building chosen in BuildDialog.
 */
public class UserBuildEventBean {

    private String id;
    private String name;

    public UserBuildEventBean(String id, String name) {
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
