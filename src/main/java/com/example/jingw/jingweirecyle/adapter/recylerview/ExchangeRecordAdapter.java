/*
 * Lists points-exchange records through the paged base adapter. Holders come from
 * ExchangeRecordViewHolder. Binding passes each item and its position to setItem. The base class
 * adds and skips the loading row, so only record rows reach this code.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExchangeGoodListBean;
import com.example.jingw.jingweirecyle.viewholder.ExchangeRecordViewHolder;

import java.util.List;

public class ExchangeRecordAdapter extends BaseLoadMoreAdapter<ExchangeGoodListBean.ContentBean> {

    public ExchangeRecordAdapter(List<ExchangeGoodListBean.ContentBean> list) {
        super(list);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        return ExchangeRecordViewHolder.newInstance(parent);
    }

    /**
     * Only item positions reach this method, so the holder was created by onCreateItemHolder and
     * the cast matches.
     */
    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, ExchangeGoodListBean.ContentBean item, int position) {
        ((ExchangeRecordViewHolder) holder).setItem(item, position);
    }
}
