/*
 * Lists bag pick-up records through the paged base adapter. It creates GetBagViewHolder rows and
 * passes each item with its position to setItem. The loading row is managed by the base class.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetBagBean;
import com.example.jingw.jingweirecyle.viewholder.GetBagViewHolder;

import java.util.List;

public class GetBagAdapter extends BaseLoadMoreAdapter<GetBagBean.ContentBean> {

    public GetBagAdapter(List<GetBagBean.ContentBean> list) {
        super(list);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        return GetBagViewHolder.newInstance(parent);
    }

    /**
     * The base calls this only for item positions, so the holder was made by onCreateItemHolder
     * and the cast holds.
     */
    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, GetBagBean.ContentBean item, int position) {
        ((GetBagViewHolder) holder).setItem(item, position);
    }
}
