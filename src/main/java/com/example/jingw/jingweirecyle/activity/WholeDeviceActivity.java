/*
 * Shows a paged, searchable device list inside a loading layout with pull-to-refresh.
 * WholeDeviceLoadData fetches pages of 10 using the access token and a search keyword, and posts
 * results as Messages to a Handler whose callback is this activity. handleMessage turns each
 * message code into a loading-layout status and adapter notifications. Loading is started from
 * three places: the search button calls onReload, reaching the list end calls onLoadMore, and a
 * pull calls onRefreshBegin. A pull is allowed only while the app bar is fully expanded. mLoading
 * is set by onReload and cleared by every message, so a pull during that reload does not start
 * another one.
 */
package com.example.jingw.jingweirecyle.activity;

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
import com.example.jingw.jingweirecyle.adapter.recylerview.WholeDeviceAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.WholeDeviceLoadData;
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

//一体机列表
public class WholeDeviceActivity extends BaseActivity implements BaseLoadingLayout.OnReloadListener, Handler.Callback, LoadMoreRecyclerView.OnLoadMoreListener, AppBarLayout.OnOffsetChangedListener, PtrHandler {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.device_search_et)
    EditText deviceSearchEt;
    @BindView(R.id.device_search_btn)
    Button deviceSearchBtn;
    @BindView(R.id.activity_new_detail_app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.new_base_loading_layout)
    BaseLoadingLayout mLoadingLayout;
    @BindView(R.id.activity_new_detail_ptr)
    MyPtrClassicFrameLayout mRefresh;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    protected BaseLoadMoreAdapter mBaseLoadMoreAdapter;
    protected LoadMoreRecyclerView mRecyclerView;
    protected LinearLayoutManager mLayoutManager;
    protected BaseListLoadData mData;
    protected PtrFrameLayout mRefreshLayout;
    private String accessToken, adress;
    private SpUtils spUtils;
    /**
     * Taken from getNeedRefresh, which subclasses can override; when true, onReload also starts
     * the pull header animation.
     */
    private boolean isNeedRefresh;

    @Override
    protected int getContentView() {
        return R.layout.activity_whole_device;
    }
    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("一体机列表");
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);
        mAppBarLayout.addOnOffsetChangedListener(this);
        // The inflated layout holds the recycler view and is placed inside mLoadingLayout, which
        // shows the load states set in handleMessage.
        mRefreshLayout = (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, this);
        mRecyclerView = mRefreshLayout.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        mLoadingLayout.setContentView(mRefreshLayout);
        mLoadingLayout.setOnReloadListener(this);
        isNeedRefresh = getNeedRefresh();
        mLoadingLayout.setGravity(getGravity());
        // new Handler(this) makes handleMessage the receiver of load results. The first load uses
        // page size 10 and an empty keyword.
        mData = new WholeDeviceLoadData(new Handler(this),10, accessToken, "");
        // handleMessage only sends notify calls, so the adapter's items must come from
        // mData.getData() for new pages to appear.
        mBaseLoadMoreAdapter = new WholeDeviceAdapter(mData.getData());
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setHaveDivider(false);
        mBaseLoadMoreAdapter.setIsLoading(false);
        // The inner PtrFrameLayout is disabled so pulling is handled only by the outer mRefresh;
        // setRefreshEnabled can turn it back on.
        mRefreshLayout.setEnabled(false);

        PtrRecoverHeader header = new PtrRecoverHeader(this);
        mRefresh.setHeaderView(header);
        mRefresh.addPtrUIHandler(header);
        mRefresh.setPtrHandler(this);

    }

    @OnClick({R.id.toolbar_back, R.id.device_search_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.device_search_btn://搜索
                // A search replaces the keyword but keeps page size 10, then onReload restarts the
                // list from the top.
                if (mRecyclerView != null) {
                    mRecyclerView.isSearch(true);
                }
                ((WholeDeviceLoadData) mData).setData(10, accessToken, deviceSearchEt.getText().toString());
                onReload();
                break;
        }
    }

    @Override
    public void onLoadMore() {
        if (mRecyclerView != null) {
            mRecyclerView.isHasHeader(true);
        }
        // Marks the list as having a header, then asks mData for the next page; the result arrives
        // in handleMessage.
        mData.load(false);

    }

    @Override
    public void onReload() {

        // Setting mLoading first means that, if autoRefresh leads to onRefreshBegin, that call
        // skips a second reLoad.
        mLoading = true;
        if (isNeedRefresh) {
            mRefresh.autoRefresh(true);
        }
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        mData.reLoad();
        mRecyclerView.refresh();
        // The pull header is closed right away; handleMessage closes it again when the data
        // arrives.
        mRefresh.refreshComplete();

    }

    protected int getGravity() {
        return Gravity.TOP;
    }

    protected boolean getNeedRefresh() {
        return true;
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshLayout.setEnabled(enabled);
    }

    @Override
    public boolean handleMessage(Message msg) {

        // Every message clears mLoading, even one with an unlisted code.
        mLoading = false;

        switch (msg.what) {
            // Codes 2593 to 2596 are passed straight to setLoadStatus, and 2596 also notifies an
            // insert at the last adapter position. 2597 and 2598 redraw the whole list and then
            // set status 2596, and 2598 also marks the list end. 2599 sets status 2595.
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
            default:
                break;
        }
        // After any message, whatever its code, the load-more footer and pull header are both
        // stopped.
        mRecyclerView.setLoadComplete();
        mRefresh.refreshComplete();

        return true;
    }

    @Override
    public void onDestroy() {
        // Views are removed and the recycler and data are told the host is going away before
        // super.onDestroy, so late load results have less to update.
        if (mLoadingLayout != null) {
            mLoadingLayout.removeAllViews();
        }
        if (mRecyclerView != null) {
            mRecyclerView.onHostDestroy();
        }
        if (mData != null) {
            mData.onHostDestroy();
        }
        super.onDestroy();
    }

    private boolean mLoading;
    private int mAppbarOffset;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Stored only for checkCanDoRefresh, which needs to know whether the app bar is fully
        // expanded.
        mAppbarOffset = verticalOffset; //从0到负数
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Only an offset of exactly 0 goes on to the default content check. With an offset of -20,
        // a pull is refused because the app bar is partly collapsed.
        return mAppbarOffset == 0 ? PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header) : false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // reLoad is skipped while an onReload is still waiting for its message, but the recycler
        // view is reset either way.
        if (!mLoading) {
            mData.reLoad();
        }
        mRecyclerView.refresh();

    }
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // Unlike the re-login path in the card screen, only the login flag and token are cleared
        // here; the stored location values are kept before LoginActivity opens.
        if (event instanceof ReLoginEventBean) {
            spUtils.putBoolean("IS_LOGIN", false);
            spUtils.putString("ACCESS_TOKEN", null);
            spUtils.commit();
           IntentUtil.startActivityWithoutParam(WholeDeviceActivity.this, LoginActivity.class);
            finish();
        }
    }
}
