/*
 * Lists all devices through the paged base adapter. It creates PostDeviceViewHolder rows and
 * passes each item with its position to setItem. The loading row is handled by the base class.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.AllDeviceBean;
import com.example.jingw.jingweirecyle.viewholder.PostDeviceViewHolder;

import java.util.List;

public class PostDeviceAdapter extends BaseLoadMoreAdapter<AllDeviceBean.ContentBean> {

    public PostDeviceAdapter(List<AllDeviceBean.ContentBean> list) {
        super(list);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        return PostDeviceViewHolder.newInstance(parent);
    }

    /**
     * Never called for the loading row, so the holder here is always one from onCreateItemHolder
     * and the cast holds.
     */
    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, AllDeviceBean.ContentBean item, int position) {
        ((PostDeviceViewHolder) holder).setItem(item, position);
    }
}
