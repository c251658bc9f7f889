/*
 * Shows a paged list backed by PostDeveiceLoadData, with a keyword search, pull-to-refresh and
 * load-more. The loader fetches pages of 10 using the token and keyword. It reports each outcome
 * as a Handler message that handleMessage turns into a loading-layout status and adapter updates.
 * A pull on mRefresh is allowed only while the app bar is fully expanded, which onOffsetChanged
 * tracks. mLoading is set by onReload and cleared by every message, so a pull that starts during a
 * load does not ask for data again. A ReLoginEventBean clears the token and sends the user to
 * LoginActivity.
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
import com.example.jingw.jingweirecyle.adapter.recylerview.PostDeviceAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.PostDeveiceLoadData;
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

public class PostDeveiceActivity extends BaseActivity implements
        BaseLoadingLayout.OnReloadListener,
        Handler.Callback,
        LoadMoreRecyclerView.OnLoadMoreListener, AppBarLayout.OnOffsetChangedListener, PtrHandler {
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
    private SpUtils spUtils;
    private String accessToken;
    private String adress;
    //计算mAppBarLayout偏移量；
    private int mAppbarOffset;
    /**
     * Copied from getNeedRefresh in create. When it is true, onReload also shows the pull header
     * by calling autoRefresh.
     */
    private boolean isNeedRefresh;

    protected BaseLoadMoreAdapter mBaseLoadMoreAdapter;
    protected LoadMoreRecyclerView mRecyclerView;

    /**
     * The adapter is built from mData.getData(), and handleMessage only calls notify methods, so
     * the list shown is whatever the loader holds after each load.
     */
    protected BaseListLoadData mData;
    /**
     * Inflated from a separate layout; this is not mRefresh, which is the bound layout that takes
     * the user's pulls.
     */
    protected PtrFrameLayout mRefreshLayout;
    protected LinearLayoutManager mLayoutManager;

    private boolean mLoading; //标识数据是否正在加载；


    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_post_device;
    }

    @Override
    protected boolean isNeedEventBus() {
        // True here, unlike PostBagActivity, because onEvent below must receive ReLoginEventBean.
        return true;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("发货机列表");
        spUtils = new SpUtils(PostDeveiceActivity.this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);
        mAppBarLayout.addOnOffsetChangedListener(this);

        // The inflated pull layout becomes the loading layout's content. Its own pull is disabled
        // below, so only mRefresh reacts to a pull.
        mRefreshLayout = (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, this);
        mRecyclerView = mRefreshLayout.findViewById(R.id
                .fragment_base_ptr_recycler_recycler_view);

        mLoadingLayout.setContentView(mRefreshLayout);
        mLoadingLayout.setOnReloadListener(this);
        isNeedRefresh = getNeedRefresh();
        mLoadingLayout.setGravity(getGravity());
        // A Handler made here uses the main thread's looper with this as its callback, so the
        // loader's messages run handleMessage on the UI thread. It starts with page size 10 and an
        // empty keyword.
        mData = new PostDeveiceLoadData(new Handler(this), 10, accessToken, "");
        mBaseLoadMoreAdapter = new PostDeviceAdapter(mData.getData());

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setAdapter(mBaseLoadMoreAdapter);

        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setHaveDivider(false);
        mBaseLoadMoreAdapter.setIsLoading(false);
        //禁用下拉刷新，使用AppBarLayout来判定是否可以刷新
        mRefreshLayout.setEnabled(false);


        //下拉刷新
        PtrRecoverHeader header = new PtrRecoverHeader(this);
        // The header is registered both as the view and as a UI handler, so it is drawn and also
        // notified of pull progress.
        mRefresh.setHeaderView(header);
        mRefresh.addPtrUIHandler(header);
        mRefresh.setPtrHandler(this);
    }

    /**
     * An overridable hook that sets where the loading layout places its content; this class uses
     * the top.
     */
    protected int getGravity() {
        return Gravity.TOP;
    }

    /**
     * An overridable hook; returning false would stop onReload from showing the pull header.
     */
    protected boolean getNeedRefresh() {
        return true;
    }

    @OnClick({R.id.device_search_btn,R.id.toolbar_back })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.device_search_btn:
                // The search flag is set on the list before the reload so the list knows the next
                // load comes from a search.
                if (mRecyclerView!=null){
                    mRecyclerView.isSearch(true);
                }
                ((PostDeveiceLoadData) mData).setData(10, accessToken, deviceSearchEt.getText().toString());
                onReload();
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }

    }

    @Override
    public void onLoadMore() {
        if (mRecyclerView!=null){
            mRecyclerView.isHasHeader(true);
        }
        mData.load(false);//加载下一页数据，这个时候已经加载完成的数据仍然会显示出来；

    }

    @Override
    public void onReload() {
        // Set first, so that if autoRefresh leads to onRefreshBegin, mLoading is already true and
        // that path skips its reLoad; the call below stays the only request.
        mLoading = true;
        if (isNeedRefresh)
            mRefresh.autoRefresh(true);

        // Scrolls back to the first row, so after a search or reload the list starts at the top.
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        mData.reLoad();
        mRecyclerView.refresh();
        mRefresh.refreshComplete();
    }



    public void setRefreshEnabled(boolean enable) {
        //设置PullToRefresh是否可用
        mRefreshLayout.setEnabled(enable);
    }

    @Override
    public boolean handleMessage(Message msg) {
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
                // Notifies an insert at the last position, index count minus one, instead of
                // rebinding the whole list.
                mBaseLoadMoreAdapter.notifyItemInserted(mBaseLoadMoreAdapter.getItemCount() - 1);
                break;
            case 2597:
                mRecyclerView.refresh();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(2596);
                break;
            case 2598:
                //类似于刷新的处理，只是需要将loadmoreRecyclerview的isEnd设为true显示加载完成；
                mRecyclerView.setIsEnd();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(2596);
                break;
            case 2599:
                mLoadingLayout.setLoadStatus(2595);
                break;
        }
        // Runs for every message, even an unknown what, so load-more and the pull header are
        // always reset and the next load can start.
        mRecyclerView.setLoadComplete();
        mRefresh.refreshComplete();
        // Returning true tells the Handler that the message was handled here.
        return true;
    }


    @Override
    public void onDestroy() {
        // The null checks cover a destroy that comes before create has assigned these fields; the
        // helpers are released before super.onDestroy.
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


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout reports 0 when it is fully expanded and a negative offset as it collapses.
        this.mAppbarOffset = verticalOffset;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Example: with the app bar collapsed by 120 px the offset is -120, so the pull is refused
        // even if the list is at its top.
        return mAppbarOffset == 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        //正在加载时不重复请求数据
        if (!mLoading) {
            mData.reLoad();
        }
        // Runs whether or not a reload was started, so the list's refresh state resets on every
        // pull.
        mRecyclerView.refresh();
    }

    @Override
    public void onEvent(Object event) {
        // super runs first so the base class still sees every event.
        super.onEvent(event);
        if (event instanceof ReLoginEventBean) {
            // Only IS_LOGIN and the token are cleared here; the location keys that PostBagActivity
            // also clears are kept.
            spUtils.putBoolean("IS_LOGIN", false);
            spUtils.putString("ACCESS_TOKEN", null);
            spUtils.commit();
            IntentUtil.startActivityWithoutParam(this, LoginActivity.class);
            finish();
        }
    }
}
