/*
 * Holds the fields that EventBusUtil.postGoodCartInfo posts for one goods row: its id, count,
 * point value, name and image url. Each is set once in the constructor and read through a getter,
 * with no setters.
 */
package com.example.jingw.jingweirecyle.event;

/**
 * A goods row was added to the cart with the count it showed.
 */
public class GoodCartEventBean {

    private String id;
    private int count;
    private int point;
    private String name;
    private String url;

    public GoodCartEventBean(String id, int count, int point, String name, String url) {
        this.id = id;
        this.count = count;
        this.point = point;
        this.name = name;
        this.url = url;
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

    public String getUrl() {
        return url;
    }
}
