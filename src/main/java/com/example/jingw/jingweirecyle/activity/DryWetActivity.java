/*
 * Shows a paged, pull-to-refresh list of dry/wet inspection score records for the user id carried
 * in the launching Intent, with a search box that narrows the query. create connects a
 * DryWetCheckLoadData to a Handler on this activity, so load results arrive as Messages in
 * handleMessage. That method updates the loading layout, the adapter and the recycler view, then
 * ends any pending load-more or pull. Reload, search, pull-to-refresh and scroll-to-end all drive
 * that one data object, and the mLoading flag stops a pull from starting a second reLoad while
 * onReload's load is pending. A ReLoginEventBean clears the stored login and returns to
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
import com.example.jingw.jingweirecyle.adapter.recylerview.DryWetAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.DryWetCheckLoadData;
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

/**
 * 干湿巡检评分记录
 */

public class DryWetActivity extends BaseActivity implements BaseLoadingLayout.OnReloadListener, Handler.Callback, LoadMoreRecyclerView.OnLoadMoreListener, AppBarLayout.OnOffsetChangedListener, PtrHandler {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recover_search_et)
    EditText recoverSearchEt;
    @BindView(R.id.recover_search_btn)
    Button recoverSearchBtn;
    @BindView(R.id.activity_new_detail_app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.new_base_loading_layout)
    BaseLoadingLayout mLoadingLayout;
    @BindView(R.id.activity_new_detail_ptr)
    MyPtrClassicFrameLayout mRefresh;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    /**
     * Inflated from fragment_base_ptr_recycler to hold the recycler view. It is not mRefresh, the
     * bound frame that gets the header and this handler. create disables it, and only
     * setRefreshEnabled turns it back on.
     */
    protected PtrFrameLayout mRefreshLayout;
    protected LinearLayoutManager mLayoutManager;
    protected BaseLoadMoreAdapter mBaseLoadMoreAdapter;
    protected LoadMoreRecyclerView mRecyclerView;
    protected BaseListLoadData mData;
    /**
     * Set true by onReload and cleared by the next handled Message; onRefreshBegin reads it to
     * skip a second reLoad.
     */
    private boolean mLoading;
    /**
     * Last vertical offset reported by the app bar. 0 means fully expanded, the only state in
     * which checkCanDoRefresh allows a pull.
     */
    private int mAppbarOffset;
    /**
     * Copied from getNeedRefresh() once in create; onReload calls autoRefresh only when it is
     * true.
     */
    private boolean isNeedRefresh;
    private SpUtils spUtils;
    private String accessToken;
    private String adress;
    private String userId;

    /**
     * Overload of the Activity's no-argument getIntent. It stores userId under "USER_ID", the key
     * create reads back.
     */
    public static Intent getIntent(String userId) {
        Intent intent = IntentUtil.getIntent(DryWetActivity.class);
        intent.putExtra("USER_ID", userId);
        return intent;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dry_wet;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("USER_ID");
        toolbarTitle.setText("干湿巡检评分记录");
        spUtils = new SpUtils(this);
        // The access token goes into every query built here; the stored address is only displayed
        // in the toolbar.
        accessToken = spUtils.getString("ACCESS_TOKEN");
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);
        mAppBarLayout.addOnOffsetChangedListener(this);
        // The recycler layout is inflated and handed to mLoadingLayout as its content, so the
        // loading layout holds the list and receives the status codes.
        mRefreshLayout = (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, this);
        mRecyclerView = mRefreshLayout.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        mLoadingLayout.setContentView(mRefreshLayout);
        mLoadingLayout.setOnReloadListener(this);
        isNeedRefresh = getNeedRefresh();
        mLoadingLayout.setGravity(getGravity());
        // Page size 10 and an empty keyword for the first query. A search rebuilds the query with
        // the same size, token and user but the typed keyword.
        mData = new DryWetCheckLoadData(new Handler(this), 10, accessToken, "", userId);
        mBaseLoadMoreAdapter = new DryWetAdapter(mData.getData());
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setHaveDivider(false);
        // The list starts out not loading; the first load runs only when onReload is called, for
        // example by a search or the loading layout's reload.
        mBaseLoadMoreAdapter.setIsLoading(false);
        mRefreshLayout.setEnabled(false);

        // The header is added both as the header view and as a UI handler so it follows the pull.
        // This activity is the PtrHandler that decides when a pull may start and what it does.
        PtrRecoverHeader header = new PtrRecoverHeader(this);
        mRefresh.setHeaderView(header);
        mRefresh.addPtrUIHandler(header);
        mRefresh.setPtrHandler(this);
    }

    @OnClick({R.id.recover_search_btn, R.id.toolbar_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            // Search flags the recycler view, swaps the query's keyword for the typed text, then
            // reuses onReload so results start from the first page at the top.
            case R.id.recover_search_btn:
                if (mRecyclerView != null) {
                    mRecyclerView.isSearch(true);
                }
                ((DryWetCheckLoadData) mData).setData(10, accessToken, recoverSearchEt.getText().toString(), userId);
                onReload();
                break;
        }
    }

    @Override
    public void onLoadMore() {
        if (mRecyclerView != null) {
            mRecyclerView.isHasHeader(true);
        }
        // load(false) fetches the next page, unlike reLoad, which starts over.
        mData.load(false);
    }

    @Override
    public void onReload() {
        mLoading = true;
        if (isNeedRefresh)
            mRefresh.autoRefresh(true);
        // Scrolls to the top before reLoad so the new first page is shown from its start.
        // refreshComplete then ends the header state at once; the list's final state comes later
        // from handleMessage.
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        mData.reLoad();
        mRecyclerView.refresh();
        mRefresh.refreshComplete();
    }

    /**
     * 是否需要下拉刷新（子类复写此方法，关闭下拉刷新）
     */
    protected boolean getNeedRefresh() {
        return true;
    }

    /**
     * 子类复写方法设置对齐方式，默认居上
     */
    protected int getGravity() {
        return Gravity.TOP;
    }

    /**
     * 设置刷新是否开启
     */
    public void setRefreshEnabled(boolean enable) {
        mRefreshLayout.setEnabled(enable);
    }

    /**
     * 处理数据加载状态消息
     */
    @Override
    public boolean handleMessage(Message msg) {
        // mLoading is cleared for every message, error codes included, so the next pull can
        // reload. Codes 2593–2596 pass straight to the loading layout. 2597 and 2598 redraw the
        // whole list and then set 2596, with 2598 also marking the list as ended. 2599 is shown as
        // 2595. After the switch, load-more and the pull header always finish, even for an
        // unlisted code.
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
            case 2596:
                mLoadingLayout.setLoadStatus(2596);
                mBaseLoadMoreAdapter.notifyItemInserted(mBaseLoadMoreAdapter.getItemCount() - 1);
                break;
            case 2597:
                mRecyclerView.refresh();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(2596);
                break;
            case 2598:
                mRecyclerView.setIsEnd();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(2596);
                break;
            case 2599:
                mLoadingLayout.setLoadStatus(2595);
                break;
        }
        mRecyclerView.setLoadComplete();
        mRefresh.refreshComplete();
        return true;
    }

    @Override
    public void onDestroy() {
        // The loading layout's children are removed, and the recycler view and loader are told the
        // host is going away before super.onDestroy runs.
        if (mLoadingLayout != null)
            mLoadingLayout.removeAllViews();
        if (mRecyclerView != null) {
            mRecyclerView.onHostDestroy();
        }
        if (mData != null) {
            mData.onHostDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        mAppbarOffset = verticalOffset;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Example: if the app bar is collapsed by 120 px, the offset is -120 and the pull is
        // refused even with the list at its top.
        return mAppbarOffset == 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    /**
     * 下拉刷新
     *
     * @param frame 父View
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // During a pending onReload load, only the list view is refreshed and no second reLoad is
        // issued.
        if (!mLoading)
            mData.reLoad();
        mRecyclerView.refresh();
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // The login flag is set false and the token is cleared and committed before LoginActivity
        // opens and this screen finishes.
        if (event instanceof ReLoginEventBean) {
            spUtils.putBoolean("IS_LOGIN", false);
            spUtils.putString("ACCESS_TOKEN", null);
            spUtils.commit();
            IntentUtil.startActivityWithoutParam(this, LoginActivity.class);
            finish();
        }
    }
}
