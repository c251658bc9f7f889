/*
 * Lists the residential areas fetched with only the token and posts a UserLoactionEventBean for
 * the tapped row.
 */
package com.example.jingw.jingweirecyle.dialog;

import android.os.Bundle;

import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.event.UserLoactionEventBean;

/**
 * Chooses the residential area (house) of the card user.
 */
public class UserLocationDialog extends BaseChoiceDialog {

    /**
     * No arguments are needed; load gets an empty Bundle from the base class.
     */
    public static UserLocationDialog newInstance() {
        return new UserLocationDialog();
    }

    @Override
    protected void load(String token, Bundle args) {
        // The list depends only on the token.
        NetWork.newInstance().getUserLoc(token, reply());
    }

    @Override
    protected Object event(String id, String name) {
        return new UserLoactionEventBean(id, name);
    }
}
