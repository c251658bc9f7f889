/*
 * Lists the floors of one unit, found by house, building and unit id, and posts a
 * HouseFloorEventBean for the tapped row.
 */
package com.example.jingw.jingweirecyle.dialog;

import android.os.Bundle;

import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.event.HouseFloorEventBean;

/**
 * Chooses a floor of the unit.
 */
public class HouseFloorDialog extends BaseChoiceDialog {

    /**
     * All three ids are stored, because the floor query is narrowed by house, building and unit.
     */
    public static HouseFloorDialog newInstance(int houseId, String buildId, String unitId) {
        return with(new HouseFloorDialog(), houseId, buildId, unitId);
    }

    @Override
    protected void load(String token, Bundle args) {
        // Reads back the HOUSE_ID, BUILD_ID and UNIT_ID that with put into the arguments.
        NetWork.newInstance().getHouseFloor(token, args.getInt("HOUSE_ID"), args.getString("BUILD_ID"), args.getString("UNIT_ID"), reply());
    }

    @Override
    protected Object event(String id, String name) {
        return new HouseFloorEventBean(id, name);
    }
}
