/*
 * Lists the doors of one unit, found by house, building and unit id, and posts a
 * HouseDoorEventBean for the tapped row.
 */
package com.example.jingw.jingweirecyle.dialog;

import android.os.Bundle;

import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.event.HouseDoorEventBean;

/**
 * Chooses a door of the unit.
 */
public class HouseDoorDialog extends BaseChoiceDialog {

    /**
     * All three ids go into the arguments, since the door query needs house, building and unit.
     */
    public static HouseDoorDialog newInstance(int houseId, String buildId, String unitId) {
        return with(new HouseDoorDialog(), houseId, buildId, unitId);
    }

    @Override
    protected void load(String token, Bundle args) {
        // Reads back the keys that with stored; a missing BUILD_ID or UNIT_ID arrives as null.
        NetWork.newInstance().getHouseDoor(token, args.getInt("HOUSE_ID"), args.getString("BUILD_ID"), args.getString("UNIT_ID"), reply());
    }

    @Override
    protected Object event(String id, String name) {
        return new HouseDoorEventBean(id, name);
    }
}
