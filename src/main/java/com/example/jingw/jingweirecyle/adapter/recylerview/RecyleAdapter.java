/*
 * Binds RecyleBean.ContentBean rows on top of BaseLoadMoreAdapter: the list goes to the base,
 * onCreateItemHolder builds a RecyleViewHoder, and onBindItem hands each row and position to its
 * setItem.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecyleBean;
import com.example.jingw.jingweirecyle.viewholder.RecyleViewHoder;

import java.util.List;

public class RecyleAdapter extends BaseLoadMoreAdapter<RecyleBean.ContentBean> {

    public RecyleAdapter(List<RecyleBean.ContentBean> list) {
        super(list);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        return RecyleViewHoder.newInstance(parent);
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, RecyleBean.ContentBean item, int position) {
        ((RecyleViewHoder) holder).setItem(item, position);
    }
}
