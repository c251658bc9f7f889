/*
 * Shows a paged, pull-to-refresh list of one user's point-exchange records, with a keyword search.
 * create connects a PointExchangeLoadData (page size 10, access token, empty keyword, user id) to
 * a PointExchangeAdapter built over the loader's own list. The loader reports back through
 * handleMessage on a Handler bound to this activity. Search, reload, pull-down and scrolling to
 * the end all drive that one loader, and handleMessage updates the loading layout, adapter and
 * list and ends the refresh animation. A ReLoginEventBean clears the stored login and opens
 * LoginActivity.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;
import com.example.jingw.jingweirecyle.adapter.recylerview.PointExchangeAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.PointExchangeLoadData;
import com.example.jingw.jingweirecyle.event.ReLoginEventBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.UIUtil;
import com.example.jingw.jingweirecyle.view.BaseLoadingLayout;
import com.example.jingw.jingweirecyle.view.LoadMoreRecyclerView;
import com.example.jingw.jingweirecyle.view.MyPtrClassicFrameLayout;
import com.example.jingw.jingweirecyle.view.PtrRecoverHeader;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class PointExchangeActivity extends BaseActivity implements BaseLoadingLayout.OnReloadListener, Handler.Callback, LoadMoreRecyclerView.OnLoadMoreListener,
        AppBarLayout.OnOffsetChangedListener, PtrHandler {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recover_search_et)
    EditText recoverSearchEt;
    @BindView(R.id.recover_search_btn)
    Button recoverSearchBtn;

    @BindView(R.id.new_base_loading_layout)
    BaseLoadingLayout mLoadingLayout;
    protected PtrFrameLayout mRefreshLayout;
    protected LoadMoreRecyclerView mRecyclerView;
    protected BaseLoadMoreAdapter mBaseLoadMoreAdapter;
    protected BaseListLoadData mData;
    protected LinearLayoutManager mLayoutManager;
    /**
     * Set true by onReload and cleared by every message in handleMessage; while it is true,
     * onRefreshBegin does not issue a second reLoad.
     */
    private boolean mLoading;

    @BindView(R.id.activity_new_detail_app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.activity_new_detail_ptr)
    MyPtrClassicFrameLayout mRefresh;

    /**
     * Last vertical offset reported by the app bar; checkCanDoRefresh allows a pull only while it
     * is 0.
     */
    private int mAppbarOffset;

    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;

    private SpUtils spUtils;
    private String accessToken;
    private String adress;

    /**
     * Fixed in create from getNeedRefresh; when true, onReload also starts the header's refresh
     * animation.
     */
    private boolean isNeedRefresh;

    private String userId;

    /**
     * The user id travels under "USER_ID", is read back in create and is passed to every loader
     * query, including searches.
     */
    public static Intent getIntent(String userId) {
        Intent intent = IntentUtil.getIntent(PointExchangeActivity.class);
        intent.putExtra("USER_ID", userId);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_point_exchange;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("USER_ID");

        toolbarTitle.setText("积分兑换记录");
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);
        mAppBarLayout.addOnOffsetChangedListener(this);
        // The list and its inner pull layout are inflated from a separate layout and set as
        // mLoadingLayout's content rather than coming from the activity layout.
        mRefreshLayout = (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, this);
        mRecyclerView = mRefreshLayout.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);

        mLoadingLayout.setContentView(mRefreshLayout);
        mLoadingLayout.setOnReloadListener(this);

        isNeedRefresh = getNeedRefresh();

        mLoadingLayout.setGravity(getGravity());
        // Starts with an empty keyword and a page size of 10; the search button later resets these
        // through setData with the same page size and user id.
        mData = new PointExchangeLoadData(new Handler(this), 10, accessToken, "", userId);
        // The adapter is given the loader's list from getData, so rows change as the loader fills
        // it and appear after the notify calls in handleMessage.
        mBaseLoadMoreAdapter = new PointExchangeAdapter(mData.getData());

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
        mRecyclerView.setOnLoadMoreListener(this);

        mRecyclerView.setHaveDivider(false);
        mBaseLoadMoreAdapter.setIsLoading(false);
        // The inner PtrFrameLayout is disabled; pulling is handled by the outer mRefresh set up
        // below, with this activity as its handler. setRefreshEnabled can enable the inner one
        // again.
        mRefreshLayout.setEnabled(false);

        //new detail 设置可下拉
        PtrRecoverHeader header = new PtrRecoverHeader(this);
        mRefresh.setHeaderView(header);
        mRefresh.addPtrUIHandler(header);
        mRefresh.setPtrHandler(this);
    }

    /**
     * Gravity given to mLoadingLayout; it is protected so a subclass can return another value.
     */
    protected int getGravity() {
        return Gravity.TOP;
    }

    protected boolean getNeedRefresh() {
        return true;
    }

    @OnClick({R.id.toolbar_back,R.id.recover_search_btn})
    public void OnClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_back:
                finish();
                break;
            // Search reuses the reload path: the loader is reset with the typed text (an empty box
            // gives the same empty keyword as at start), then onReload restarts the list.
            case R.id.recover_search_btn:
                if (mRecyclerView != null) {
                    mRecyclerView.isSearch(true);
                }
                ((PointExchangeLoadData) mData).setData(10, accessToken, recoverSearchEt.getText().toString(),userId);
                onReload();
                break;
        }
    }


    /**
     * 加载更多 RecyclerView onLoadMore
     */
    @Override
    public void onLoadMore() {
        // Called when the list reaches its end; load(false) asks the loader for more, and the
        // result arrives in handleMessage.
        if (mRecyclerView != null) {
            mRecyclerView.isHasHeader(true);
        }
        mData.load(false);
    }

    /**
     * 重新加载调用的方法
     */
    @Override
    public void onReload() {
        // The list is scrolled to the top before reLoad. refreshComplete ends the header animation
        // right away, and handleMessage ends it again when data arrives.
        mLoading = true;
        if (isNeedRefresh) {
            mRefresh.autoRefresh(true);
        }
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        mData.reLoad();
        mRecyclerView.refresh();
        mRefresh.refreshComplete();
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshLayout.setEnabled(enabled);
    }


    /**
     * 数据加载完成或加载失败的回调
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Each message clears mLoading, and after the switch every code, unknown ones included,
        // marks load-more complete and ends the pull animation. 2593, 2594 and 2595 go to the
        // loading layout unchanged, 2599 is shown as 2595, and the three data cases all show 2596.
        mLoading = false;
        switch (msg.what) {
            case 2593:
                mLoadingLayout.setLoadStatus(2593);
                break;
            case 2594:
                mLoadingLayout.setLoadStatus(2594);
                break;
            case 2595:
                mLoadingLayout.setLoadStatus(2595);
                break;
            case 2596://加载更多成功
                mLoadingLayout.setLoadStatus(2596);
                // The loader has already added the rows to the shared list, so getItemCount() - 1
                // is the position of the last row.
                mBaseLoadMoreAdapter.notifyItemInserted(mBaseLoadMoreAdapter.getItemCount() - 1);
                break;
            case 2597://刷新成功
                mRecyclerView.refresh();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(2596);
                break;
            case 2598://数据加载全部完成
                // Tells the list that no further pages exist, then redraws the whole data set.
                mRecyclerView.setIsEnd();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(2596);
                break;
            case 2599:
                mLoadingLayout.setLoadStatus(2595);
                break;
            default:
                break;
        }
        mRecyclerView.setLoadComplete();
        mRefresh.refreshComplete();
        return true;
    }

    @Override
    public void onDestroy() {
        // Each release call is null-checked and runs before super.onDestroy, so the list and the
        // loader are told the host is ending while the activity still holds them.
        if (mLoadingLayout != null) mLoadingLayout.removeAllViews();
        if (mRecyclerView != null) mRecyclerView.onHostDestroy();
        if (mData != null) mData.onHostDestroy();
        super.onDestroy();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        mAppbarOffset = verticalOffset;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, final View content, View header) {
        // A pull starts only when the app bar is fully expanded and the content is scrolled to its
        // top. With the bar partly collapsed, say at offset -120, the gesture stays a normal
        // scroll.
        return mAppbarOffset == 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Skips reLoad while a load started by onReload is still pending; the list is refreshed
        // either way.
        if (!mLoading) {
            mData.reLoad();
        }
        mRecyclerView.refresh();
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // The login flag and token are cleared and committed before LoginActivity is started and
        // this screen finishes.
        if (event instanceof ReLoginEventBean) {
            spUtils.putBoolean("IS_LOGIN", false);
            spUtils.putString("ACCESS_TOKEN", null);
            spUtils.commit();
            IntentUtil.startActivityWithoutParam(this, LoginActivity.class);
            this.finish();
        }
    }
}
