package com.example.jingw.jingweirecyle.adapter.recylerview;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.AllDeviceBean;

import java.util.List;

/**
 * The all-in-one machines come as the same AllDeviceBean rows as the bag machines.
 */
public class WholeDeviceAdapter extends PostDeviceAdapter {

    public WholeDeviceAdapter(List<AllDeviceBean.ContentBean> list) {
        super(list);
    }
}
