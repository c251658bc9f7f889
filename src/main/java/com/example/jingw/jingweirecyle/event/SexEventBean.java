package com.example.jingw.jingweirecyle.event;

/**
 * The sex chosen in SexDialog: id 0 is male, any other female.
 */
public class SexEventBean {

    private int id;
    private String name;

    public SexEventBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
