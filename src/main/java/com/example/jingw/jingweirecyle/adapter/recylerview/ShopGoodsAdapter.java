/*
 * Shows goods rows through a plain RecyclerView.Adapter with one view type, so every position gets
 * a GoodListViewHolder bound with its row and position.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodBean;
import com.example.jingw.jingweirecyle.viewholder.GoodListViewHolder;

import java.util.List;

/**
 * The shop's goods rows; the rows post their cart changes themselves.
 */
public class ShopGoodsAdapter extends RecyclerView.Adapter<GoodListViewHolder> {

    /**
     * Kept by reference, not copied, so edits to the caller's list show up here once the adapter
     * is notified; a null list makes getItemCount throw.
     */
    private List<GoodBean.ContentBean> list;

    public ShopGoodsAdapter(List<GoodBean.ContentBean> list) {
        this.list = list;
    }

    @Override
    public GoodListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return GoodListViewHolder.newInstance(parent);
    }

    @Override
    public void onBindViewHolder(GoodListViewHolder holder, int position) {
        // Position indexes straight into the list, so the list must not shrink without a notify
        // call or get throws.
        holder.setItem(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
