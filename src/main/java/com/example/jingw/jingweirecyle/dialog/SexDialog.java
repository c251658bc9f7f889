/*
 * Offers two fixed choices without any request and posts a SexEventBean with the id turned into an
 * int.
 */
package com.example.jingw.jingweirecyle.dialog;

import android.os.Bundle;

import com.example.jingw.jingweirecyle.event.SexEventBean;
import com.example.jingw.jingweirecyle.util.IntegerUtil;

/**
 * Chooses the card user's sex: 0 男, 1 女 (as UserCardResignActivity shows them).
 */
public class SexDialog extends BaseChoiceDialog {

    public static SexDialog newInstance() {
        return new SexDialog();
    }

    @Override
    protected void load(String token, Bundle args) {
        // Rows are added straight through add; the ids are numeric strings so that event can parse
        // them.
        add("0", "男");
        add("1", "女");
    }

    @Override
    protected Object event(String id, String name) {
        // IntegerUtil.parseInt turns "0" into 0 and "1" into 1.
        return new SexEventBean(IntegerUtil.parseInt(id), name);
    }
}
