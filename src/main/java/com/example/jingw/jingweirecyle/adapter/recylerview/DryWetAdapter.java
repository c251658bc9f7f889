/*
 * Lists dry/wet check records in the paged base adapter. It creates DryWetViewHolder rows and
 * passes each item with its position to setItem. The loading row is left to the base class.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.DryWetCheckBean;
import com.example.jingw.jingweirecyle.viewholder.DryWetViewHolder;

import java.util.List;

public class DryWetAdapter extends BaseLoadMoreAdapter<DryWetCheckBean.ContentBean> {

    public DryWetAdapter(List<DryWetCheckBean.ContentBean> list) {
        super(list);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        return DryWetViewHolder.newInstance(parent);
    }

    /**
     * Called only for item positions, so the holder is always one made by onCreateItemHolder and
     * the cast matches.
     */
    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, DryWetCheckBean.ContentBean item, int position) {
        ((DryWetViewHolder) holder).setItem(item, position);
    }
}
