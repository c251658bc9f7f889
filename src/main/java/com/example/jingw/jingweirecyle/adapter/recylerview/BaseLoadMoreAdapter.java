/*
 * Base for paged RecyclerView lists. Subclasses create the item holders and bind each item, and
 * this class appends one centred loading row after the items while setIsLoading(true) is in
 * effect. The list is held by reference, so callers add each page to that same list and then
 * notify the adapter. setIsLoading does not notify by itself, so the footer appears or disappears
 * only after the caller triggers a notify.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of a list screen, followed by one "loading" row while the next page loads.
 */
public abstract class BaseLoadMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Item rows use type 0, so any type other than 1 is sent to the subclass.
     */
    private static final int TYPE_LOADING = 1;

    /**
     * The caller's own list, not a copy; pages appended to it are shown after the next notify.
     */
    private final List<T> mList;
    private boolean mIsLoading;

    public BaseLoadMoreAdapter(List<T> list) {
        mList = list;
    }

    public void setIsLoading(boolean isLoading) {
        mIsLoading = isLoading;
    }

    protected abstract RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent);

    protected abstract void onBindItem(RecyclerView.ViewHolder holder, T item, int position);

    @Override
    public int getItemCount() {
        // Example: 20 items while loading give 21 rows, and the loading row sits at position 20.
        return mList.size() + (mIsLoading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the one position past the end can be the loading row, because the count allows at
        // most one extra.
        return position < mList.size() ? 0 : TYPE_LOADING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_LOADING) {
            return onCreateItemHolder(parent);
        }
        TextView loading = new TextView(parent.getContext());
        loading.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        loading.setGravity(Gravity.CENTER);
        loading.setTextColor(Color.DKGRAY);
        loading.setPadding(0, 24, 0, 24);
        loading.setText("加载中…");
        // ViewHolder is abstract, so an empty anonymous subclass wraps the loading text.
        return new RecyclerView.ViewHolder(loading) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loading row is static, so nothing is bound for it.
        if (position < mList.size()) {
            onBindItem(holder, mList.get(position), position);
        }
    }
}
