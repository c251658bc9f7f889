package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.event.ReLoginEventBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a list screen's rows page by page (pages start at 1) through a NetWork list call and
 * tells the screen's Handler how it went: 2593 loading with nothing shown yet, 2594 the first page
 * is empty, 2595 the request failed, 2596 a next page was appended, 2597 the first page came in
 * and more may follow, 2598 the last page came in, 2599 the server refused the request. An ended
 * session ("20002"/"20003") posts ReLoginEventBean instead. The first page loads by itself once
 * the screen is set up.
 */
public abstract class BaseListLoadData<T> {

    protected final NetWork mNetWork = NetWork.newInstance();
    protected int mPageSize;
    protected String mToken;
    protected String mKey;
    protected String mUserId;
    private final Handler mHandler;
    private final List<T> mData = new ArrayList<>();
    private int mPage;
    private int mRequestPage;
    private int mRequest;
    private boolean mLoading;
    private boolean mDestroyed;

    protected BaseListLoadData(Handler handler) {
        mHandler = handler;
        handler.post(new Runnable() {
            @Override
            public void run() {
                reLoad();
            }
        });
    }

    /**
     * Asks the server for one page; the reply goes to a PageCallback made inside this call. NetWork's
     * list wrappers hand their first int to the service's "pagecount" (the page size) and their
     * second to "page" (the page number).
     */
    protected abstract void request(int page);

    /**
     * Page size, token, search key and (for one user's records) user id of the coming requests.
     */
    protected void set(int pageSize, String token, String key, String userId) {
        mPageSize = pageSize;
        mToken = token;
        mKey = key;
        mUserId = userId;
    }

    public List<T> getData() {
        return mData;
    }

    public void reLoad() {
        load(true);
    }

    /**
     * Loads the first page again (refresh) or the page after the last one loaded.
     */
    public void load(boolean refresh) {
        if (mDestroyed || mLoading && !refresh) {
            return;
        }
        mLoading = true;
        mRequest++;
        if (mData.isEmpty()) {
            send(2593);
        }
        mRequestPage = refresh ? 1 : mPage + 1;
        request(mRequestPage);
    }

    /**
     * Handled at once, so the screen hears of a change to getData() before anything redraws it.
     */
    private void send(int what) {
        mHandler.dispatchMessage(mHandler.obtainMessage(what));
    }

    public void onHostDestroy() {
        mDestroyed = true;
        mNetWork.onHostDestroy();
    }

    private void onPage(int page, boolean result, String code, List<T> items) {
        mLoading = false;
        if (!result) {
            if ("20002".equals(code) || "20003".equals(code)) {
                EventBus.getDefault().post(new ReLoginEventBean());
            } else {
                send(2599);
            }
            return;
        }
        if (page == 1) {
            mData.clear();
        }
        if (items != null) {
            mData.addAll(items);
        }
        mPage = page;
        if (mData.isEmpty()) {
            send(2594);
        } else if (items == null || items.size() < mPageSize) {
            send(2598);
        } else {
            send(page == 1 ? 2597 : 2596);
        }
    }

    /**
     * Handles a reply (RetrofitUtil calls back on the main thread); a reply to a request that a
     * newer one replaced is dropped.
     */
    protected abstract class PageCallback<B> implements Callback<B> {

        private final int mPageNo = mRequestPage;
        private final int mRequestNo = mRequest;

        /**
         * Passes the reply's result, code and rows to reply(...).
         */
        protected abstract void onReply(B body);

        protected void reply(boolean result, String code, List<T> items) {
            onPage(mPageNo, result, code, items);
        }

        @Override
        public void onResponse(Call<B> call, Response<B> response) {
            deliver(response.body());
        }

        @Override
        public void onFailure(Call<B> call, Throwable t) {
            deliver(null);
        }

        private void deliver(B body) {
            if (mDestroyed || mRequestNo != mRequest) {
                return;
            }
            if (body == null) {
                mLoading = false;
                send(2595);
            } else {
                onReply(body);
            }
        }
    }
}
