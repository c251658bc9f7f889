/*
 * Lists the statuses a card user can have, fetched with only the token, and posts a
 * HouseUserStatusEventBean for the tapped row.
 */
package com.example.jingw.jingweirecyle.dialog;

import android.os.Bundle;

import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.event.HouseUserStatusEventBean;

/**
 * Chooses the state of the card user.
 */
public class HouseUserStatusDialog extends BaseChoiceDialog {

    /**
     * No arguments are set, so load receives the empty Bundle that the base class supplies.
     */
    public static HouseUserStatusDialog newInstance() {
        return new HouseUserStatusDialog();
    }

    @Override
    protected void load(String token, Bundle args) {
        // The query needs only the token; args is unused.
        NetWork.newInstance().getUserStatus(token, reply());
    }

    @Override
    protected Object event(String id, String name) {
        return new HouseUserStatusEventBean(id, name);
    }
}
