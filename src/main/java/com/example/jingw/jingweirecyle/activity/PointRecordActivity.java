/*
 * Shows one user's points records as a paged list, with pull-to-refresh and a keyword search.
 * create reads the user id from the launching intent and the token and location from SpUtils. It
 * inflates a PtrFrameLayout holding the recycler view into the loading layout, and builds a
 * GetPointListLoadData whose Handler reports back to handleMessage. Reloads come from the search
 * button, the loading layout's reload listener and the pull header, while paging comes from the
 * recycler's load-more callback. handleMessage turns each result code into a loading status and an
 * adapter notification, then ends the load-more and refresh states. A ReLoginEventBean clears the
 * login state and opens LoginActivity.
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
import com.example.jingw.jingweirecyle.adapter.recylerview.GetPointAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.GetPointListLoadData;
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

public class PointRecordActivity extends BaseActivity implements BaseLoadingLayout.OnReloadListener,
        Handler.Callback, LoadMoreRecyclerView.OnLoadMoreListener, AppBarLayout.OnOffsetChangedListener, PtrHandler {

    @BindView(R.id.activity_new_detail_app_bar)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.new_base_loading_layout)
    BaseLoadingLayout mLoadingLayout;

    /**
     * The inflated container that wraps the recycler view. It is disabled in create, and in this
     * class only setRefreshEnabled can turn it back on, so pulls are handled by mRefresh.
     */
    protected PtrFrameLayout mRefreshLayout;

    @BindView(R.id.activity_new_detail_ptr)
    MyPtrClassicFrameLayout mRefresh;

    protected BaseLoadMoreAdapter mBaseLoadMoreAdapter;
    protected LoadMoreRecyclerView mRecyclerView;
    protected LinearLayoutManager mLayoutManager;
    /**
     * The list loader. The adapter is built on its getData list, and handleMessage notifies the
     * adapter after each load.
     */
    protected BaseListLoadData mData;

    /**
     * Set by onReload and cleared by every handled message. While it is set, onRefreshBegin skips
     * its own reLoad, so a pull made during a reload does not start a second one.
     */
    private boolean mLoading;
    @BindView(R.id.recover_search_et)
    EditText recoverSearchEt;

    /**
     * Last vertical offset reported by the app bar. A value of 0 means fully expanded, which
     * checkCanDoRefresh requires before it allows a pull.
     */
    private int mAppbarOffset;
    private String adress;

    @BindView(R.id.recover_search_btn)
    Button recoverSearchBtn;
    private boolean isNeedRefresh;
    private String accessToken;
    private String userId;
    private SpUtils spUtils;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;

    /**
     * create reads the same "USER_ID" extra, so the key must match in both places.
     */
    public static Intent getIntent(String userId) {
        Intent intent = IntentUtil.getIntent(PointRecordActivity.class);
        intent.putExtra("USER_ID", userId);
        return intent;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("USER_ID");

        toolbarTitle.setText("积分记录");

        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);

        mAppBarLayout.addOnOffsetChangedListener(this);
        // The recycler sits inside this inflated layout, so it is looked up here rather than bound
        // by the view binding.
        mRefreshLayout = (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, this);
        mRecyclerView = mRefreshLayout.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        mLoadingLayout.setContentView(mRefreshLayout);
        mLoadingLayout.setOnReloadListener(this);
        // Read once here; onReload uses it to decide whether to run the header's auto-refresh.
        isNeedRefresh = getNeedRefresh();


        mLoadingLayout.setGravity(getGravity());


        // Page size 10 with an empty keyword for the first listing. The Handler delivers loader
        // results to handleMessage on the thread that created it.
        mData = new GetPointListLoadData(new Handler(this), 10, accessToken, "", userId);
        mBaseLoadMoreAdapter = new GetPointAdapter(mData.getData());
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setHaveDivider(false);
        mBaseLoadMoreAdapter.setIsLoading(false);
        // The inner layout's own pull is switched off; the outer mRefresh with the
        // PtrRecoverHeader below handles pulls instead.
        mRefreshLayout.setEnabled(false);

        PtrRecoverHeader header = new PtrRecoverHeader(this);
        mRefresh.setHeaderView(header);
        // The header is registered as both the view and a UI handler, so it follows the pull
        // progress.
        mRefresh.addPtrUIHandler(header);
        mRefresh.setPtrHandler(this);
    }

    @OnClick({R.id.recover_search_btn,R.id.toolbar_back})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.recover_search_btn:
                if (mRecyclerView != null) {
                    mRecyclerView.isSearch(true);
                }
                ((GetPointListLoadData) mData).setData(10,accessToken,recoverSearchEt.getText().toString(),userId);
                onReload();
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore() {
        if (mRecyclerView != null) {
            mRecyclerView.isHasHeader(true);
        }
        mData.load(false);
    }

    @Override
    public void onReload() {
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
                // Announces the last position as newly added; with 5 items, position 4 is
                // notified.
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
        // Runs for every code, including unknown ones, so the load-more footer and the pull header
        // are always released.
        mRecyclerView.setLoadComplete();
        mRefresh.refreshComplete();
        return true;
    }

    @Override
    public void onDestroy() {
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
    protected int getContentView() {
        return R.layout.activity_point_record;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    /**
     * 设置BaseLoadingLayout的gravity，用于调整加载状态以及加载失败状态界面的位置
     */
    protected int getGravity() {
        return Gravity.TOP;
    }

    /**
     * 需要刷新
     */
    protected boolean getNeedRefresh() {
        return true;
    }



    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        mAppbarOffset = verticalOffset;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return mAppbarOffset == 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if(!mLoading){
            mData.reLoad();
        }
        mRecyclerView.refresh();
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if(event instanceof ReLoginEventBean){
            spUtils.putBoolean("IS_LOGIN",false);
            spUtils.putString("ACCESS_TOKEN",null);
            spUtils.commit();
            IntentUtil.startActivityWithoutParam(this, LoginActivity.class);
            finish();
        }
    }
}
