/*
 * Wraps each cart change from the goods rows in its own event type and posts it to the default
 * EventBus. Subscribers choose which changes they handle by event class.
 */
package com.example.jingw.jingweirecyle.util;

import com.example.jingw.jingweirecyle.event.GoodCartEventBean;
import com.example.jingw.jingweirecyle.event.GoodMinusEventBean;
import com.example.jingw.jingweirecyle.event.GoodPlusEventBean;
import com.example.jingw.jingweirecyle.event.GoodZeroEventBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the shop's cart changes made in the goods rows.
 */
public class EventBusUtil {

    /**
     * Carries the name and url too, so a receiver can show a row that is new to the cart.
     */
    public static void postGoodCartInfo(String id, int count, int point, String name, String url) {
        EventBus.getDefault().post(new GoodCartEventBean(id, count, point, name, url));
    }

    /**
     * The count passed is the new, higher count, not a step size.
     */
    public static void postGoodPlusInfo(String id, int count, int point, String name) {
        EventBus.getDefault().post(new GoodPlusEventBean(id, count, point, name));
    }

    /**
     * The count passed is the new count after the decrease.
     */
    public static void postGoodMinusInfo(String id, int count, int point) {
        EventBus.getDefault().post(new GoodMinusEventBean(id, count, point));
    }

    /**
     * The same fields as the minus event; the separate type lets receivers remove the row instead
     * of updating it.
     */
    public static void postGoodZero(String id, int count, int point) {
        EventBus.getDefault().post(new GoodZeroEventBean(id, count, point));
    }
}
