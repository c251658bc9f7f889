/*
 * Lists environmental-protection devices through the paged base adapter. Holders come from
 * EnviromentProtectDeviceViewHolder. Binding passes each item together with its list position to
 * setItem. The trailing loading row is handled by the base class and never reaches this code.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.EnviromentProtectDeviceBean;
import com.example.jingw.jingweirecyle.viewholder.EnviromentProtectDeviceViewHolder;

import java.util.List;

public class EnviromentProtectDeviceAdapter extends BaseLoadMoreAdapter<EnviromentProtectDeviceBean.ContentBean> {

    public EnviromentProtectDeviceAdapter(List<EnviromentProtectDeviceBean.ContentBean> list) {
        super(list);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        return EnviromentProtectDeviceViewHolder.newInstance(parent);
    }

    /**
     * The base skips this for the loading row, so the holder here was always created by
     * onCreateItemHolder and the cast holds.
     */
    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, EnviromentProtectDeviceBean.ContentBean item, int position) {
        ((EnviromentProtectDeviceViewHolder) holder).setItem(item, position);
    }
}
