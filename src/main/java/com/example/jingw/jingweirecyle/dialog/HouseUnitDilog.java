/*
 * Lists the units of one building in a house and posts a HouseUnitEventBean for the tapped row.
 */
package com.example.jingw.jingweirecyle.dialog;

import android.os.Bundle;

import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.event.HouseUnitEventBean;

/**
 * Chooses a unit of the building.
 */
public class HouseUnitDilog extends BaseChoiceDialog {

    /**
     * UNIT_ID is stored as null; only house and building narrow this query.
     */
    public static HouseUnitDilog newInstance(int houseId, String buildId) {
        return with(new HouseUnitDilog(), houseId, buildId, null);
    }

    @Override
    protected void load(String token, Bundle args) {
        // Reads HOUSE_ID and BUILD_ID from the arguments that with set; a missing one arrives as 0
        // or null.
        NetWork.newInstance().getHouseUnit(token, args.getInt("HOUSE_ID"), args.getString("BUILD_ID"), reply());
    }

    @Override
    protected Object event(String id, String name) {
        return new HouseUnitEventBean(id, name);
    }
}
