/*
 * Carries the id and label that GoodTypeDialog posts when a row is tapped: the entry's dicKey and
 * dicValue.
 */
package com.example.jingw.jingweirecyle.event;

/**
 * The goods type chosen in GoodTypeDialog.
 */
public class GoodTypeEventBean {

    private String id;
    private String name;

    public GoodTypeEventBean(String id, String name) {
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
