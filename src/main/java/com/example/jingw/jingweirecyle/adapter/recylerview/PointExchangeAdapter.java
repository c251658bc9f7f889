/*
 * Lists points-exchange entries through the paged base adapter. Holders come from
 * PointExchangeViewHolder, and each item is passed with its position to setItem. The base class
 * appends the loading row and skips it when binding.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.PointExchangeBean;
import com.example.jingw.jingweirecyle.viewholder.PointExchangeViewHolder;

import java.util.List;

public class PointExchangeAdapter extends BaseLoadMoreAdapter<PointExchangeBean.ContentBean> {

    public PointExchangeAdapter(List<PointExchangeBean.ContentBean> list) {
        super(list);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        return PointExchangeViewHolder.newInstance(parent);
    }

    /**
     * The base calls this for item positions only, whose holders come from onCreateItemHolder, so
     * the cast matches.
     */
    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, PointExchangeBean.ContentBean item, int position) {
        ((PointExchangeViewHolder) holder).setItem(item, position);
    }
}
