package com.example.jingw.jingweirecyle.view;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;

/**
 * A list that calls its OnLoadMoreListener once its last row is visible, unless a load is running
 * or the list has ended.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mLoading;
    private boolean mEnd;

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setHaveDivider(boolean haveDivider) {
        if (haveDivider) {
            addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        }
    }

    /**
     * A search reload is running: no next page is asked for until its result arrives.
     */
    public void isSearch(boolean search) {
        mLoading = search;
    }

    /**
     * Shows or hides the adapter's loading row below the items.
     */
    public void isHasHeader(boolean hasHeader) {
        if (getAdapter() instanceof BaseLoadMoreAdapter) {
            ((BaseLoadMoreAdapter) getAdapter()).setIsLoading(hasHeader);
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The list starts over from its first page, so more pages may follow again.
     */
    public void refresh() {
        mEnd = false;
    }

    public void setIsEnd() {
        mEnd = true;
    }

    /**
     * A load has finished: drops the loading row and redraws the rows.
     */
    public void setLoadComplete() {
        mLoading = false;
        isHasHeader(false);
    }

    public void onHostDestroy() {
        mOnLoadMoreListener = null;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
        if (mOnLoadMoreListener == null || mLoading || mEnd || count == 0
                || ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() < count - 1) {
            return;
        }
        mLoading = true;
        // Posted: the listener changes the adapter, which must not happen inside a layout pass.
        post(new Runnable() {
            @Override
            public void run() {
                if (mOnLoadMoreListener != null) {
                    mOnLoadMoreListener.onLoadMore();
                }
            }
        });
    }
}
