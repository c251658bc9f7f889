/*
 * Lists the buildings of one house, fetched through NetWork, and posts a UserBuildEventBean for
 * the tapped row.
 */
package com.example.jingw.jingweirecyle.dialog;

import android.os.Bundle;

import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.event.UserBuildEventBean;

/**
 * Chooses a building of the house.
 */
public class BuildDialog extends BaseChoiceDialog {

    /**
     * Only HOUSE_ID matters here; BUILD_ID and UNIT_ID are stored as null.
     */
    public static BuildDialog newInstance(int houseId) {
        return with(new BuildDialog(), houseId, null, null);
    }

    @Override
    protected void load(String token, Bundle args) {
        // Reads the HOUSE_ID stored by newInstance; without it the id would be 0.
        NetWork.newInstance().getHouseBuild(token, args.getInt("HOUSE_ID"), reply());
    }

    @Override
    protected Object event(String id, String name) {
        return new UserBuildEventBean(id, name);
    }
}
