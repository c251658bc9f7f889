/*
 * Binds RecoverNoteBean.ContentBean rows on top of BaseLoadMoreAdapter: the list goes to the base,
 * onCreateItemHolder builds a RecoverNoteViewHolder, and onBindItem hands each row and position to
 * its setItem.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverNoteBean;
import com.example.jingw.jingweirecyle.viewholder.RecoverNoteViewHolder;

import java.util.List;

public class RecoverNoteAdapter extends BaseLoadMoreAdapter<RecoverNoteBean.ContentBean> {

    public RecoverNoteAdapter(List<RecoverNoteBean.ContentBean> list) {
        super(list);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        return RecoverNoteViewHolder.newInstance(parent);
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, RecoverNoteBean.ContentBean item, int position) {
        ((RecoverNoteViewHolder) holder).setItem(item, position);
    }
}
