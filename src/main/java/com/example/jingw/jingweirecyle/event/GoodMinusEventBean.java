package com.example.jingw.jingweirecyle.event;

/**
 * The count of a goods row in the cart went down to count (still above 0).
 */
public class GoodMinusEventBean {

    private String id;
    private int count;
    private int point;

    public GoodMinusEventBean(String id, int count, int point) {
        this.id = id;
        this.count = count;
        this.point = point;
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
}
