/*
 * Lists deliver records for the paged base adapter. Each item holder comes from DeliverViewHolder
 * and gets the same check listener. Binding hands the item to setItem without its position.
 * Loading rows are handled entirely by the base class.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.DeliverBean;
import com.example.jingw.jingweirecyle.viewholder.DeliverViewHolder;

import java.util.List;

public class DeliverAdapter extends BaseLoadMoreAdapter<DeliverBean.ContentBean> {

    /**
     * One listener instance is shared by every holder this adapter creates.
     */
    private final DeliverViewHolder.OnCheckListener mListener;

    public DeliverAdapter(List<DeliverBean.ContentBean> list, DeliverViewHolder.OnCheckListener listener) {
        super(list);
        mListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        return DeliverViewHolder.newInstance(parent, mListener);
    }

    /**
     * The base calls this only for item positions, whose holders come from onCreateItemHolder, so
     * the cast matches.
     */
    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, DeliverBean.ContentBean item, int position) {
        ((DeliverViewHolder) holder).setItem(item);
    }
}
