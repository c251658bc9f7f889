package com.example.jingw.jingweirecyle.event;

/**
 * A goods row was stepped down to 0 and leaves the cart.
 */
public class GoodZeroEventBean {

    private String id;
    private int count;
    private int point;

    public GoodZeroEventBean(String id, int count, int point) {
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
