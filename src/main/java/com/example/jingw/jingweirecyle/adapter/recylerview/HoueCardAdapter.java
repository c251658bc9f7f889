/*
 * Lists house cards through the paged base adapter. It creates HouseCardViewHolder rows and binds
 * each item with its position through setItem. The loading row is left entirely to the base class.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.HouseCardBean;
import com.example.jingw.jingweirecyle.viewholder.HouseCardViewHolder;

import java.util.List;

public class HoueCardAdapter extends BaseLoadMoreAdapter<HouseCardBean.ContentBean> {

    public HoueCardAdapter(List<HouseCardBean.ContentBean> list) {
        super(list);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        return HouseCardViewHolder.newInstance(parent);
    }

    /**
     * Only item positions arrive here, so the holder is one from onCreateItemHolder and the cast
     * holds.
     */
    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, HouseCardBean.ContentBean item, int position) {
        ((HouseCardViewHolder) holder).setItem(item, position);
    }
}
