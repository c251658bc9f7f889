/*
 * Lists points-earning records through the paged base adapter. Holders come from
 * GetPointViewHolder, and each item is bound with its list position. The trailing loading row is
 * created and skipped by the base class.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetPointListBean;
import com.example.jingw.jingweirecyle.viewholder.GetPointViewHolder;

import java.util.List;

public class GetPointAdapter extends BaseLoadMoreAdapter<GetPointListBean.ContentBean> {

    public GetPointAdapter(List<GetPointListBean.ContentBean> list) {
        super(list);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        return GetPointViewHolder.newInstance(parent);
    }

    /**
     * Never called for the loading row, so the holder always came from onCreateItemHolder and the
     * cast matches.
     */
    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, GetPointListBean.ContentBean item, int position) {
        ((GetPointViewHolder) holder).setItem(item, position);
    }
}
