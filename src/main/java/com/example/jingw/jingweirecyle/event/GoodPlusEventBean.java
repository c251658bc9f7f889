package com.example.jingw.jingweirecyle.event;

/**
 * The count of a goods row in the cart went up to count.
 */
public class GoodPlusEventBean {

    private String id;
    private int count;
    private int point;
    private String name;

    public GoodPlusEventBean(String id, int count, int point, String name) {
        this.id = id;
        this.count = count;
        this.point = point;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public int getPoint() {
        return point;
    }

    public String getName() {
        return name;
    }
}
