/*
 * Shows a pull-to-refresh, load-more list of house cards with a search box, fetched through
 * HouseCardLoadData using the stored access token. create wires the views, the data source and the
 * adapter. The data source posts result codes to this activity's Handler, and handleMessage turns
 * each code into a loading-layout status and an adapter notification. Search, reload, load-more
 * and pull-down all route back into mData, and the mLoading flag keeps a pull-down from issuing a
 * second reLoad while one is pending. A re-login event clears the stored login and returns to the
 * login screen.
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
import com.example.jingw.jingweirecyle.adapter.recylerview.HoueCardAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.HouseCardLoadData;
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

@SuppressWarnings("ALL")
public class CardUserListActivity extends BaseActivity implements BaseLoadingLayout.OnReloadListener, Handler.Callback, LoadMoreRecyclerView.OnLoadMoreListener, AppBarLayout.OnOffsetChangedListener, PtrHandler {

    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.activity_new_detail_app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.new_base_loading_layout)
    BaseLoadingLayout mLoadingLayout;
    @BindView(R.id.activity_new_detail_ptr)
    MyPtrClassicFrameLayout mRefresh;
    /**
     * Inner refresh layout inflated from a separate layout and placed inside mLoadingLayout. It is
     * disabled in create, while the outer mRefresh does the pulling.
     */
    protected PtrFrameLayout mRefreshLayout;
    protected LoadMoreRecyclerView mRecyclerView;
    protected BaseListLoadData mData;
    protected BaseLoadMoreAdapter mBaseLoadMoreAdapter;
    protected LinearLayoutManager mLayoutManager;
    /**
     * Copied from getNeedRefresh once in create. When true, onReload also runs the pull header's
     * autoRefresh.
     */
    private boolean isNeedRefresh;
    /**
     * Latest app bar offset. checkCanDoRefresh requires it to be 0, meaning the bar is fully
     * expanded.
     */
    private int mAppbarOffset;
    /**
     * True from onReload until the next message reaches handleMessage. While it is set,
     * onRefreshBegin skips its reLoad.
     */
    private boolean mLoading;
    private String accessToken;
    private SpUtils spUtils;

    @Override
    protected int getContentView() {
        return R.layout.activity_card_user_list;
    }

    private String adress;
    @BindView(R.id.card_search_et)
    EditText cardSearchEt;
    @BindView(R.id.card_search_btn)
    Button cardSearchBtn;

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {

        spUtils = new SpUtils(this);
        // The token is read once here and passed to the data source both at creation and on every
        // search.
        accessToken = spUtils.getString("ACCESS_TOKEN");

        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);
        mAppBarLayout.addOnOffsetChangedListener(this);
        mRefreshLayout = (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, this);

        mRecyclerView = mRefreshLayout.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        mLoadingLayout.setContentView(mRefreshLayout);
        mLoadingLayout.setOnReloadListener(this);

        isNeedRefresh = getNeedRefresh();

        mLoadingLayout.setGravity(getGravity());
        // The Handler is built with this activity as its callback, so codes the data source posts
        // arrive in handleMessage. The empty last argument is later replaced by the search text in
        // OnClick.
        mData = new HouseCardLoadData(new Handler(this), 10, accessToken, "");
        mBaseLoadMoreAdapter = new HoueCardAdapter(mData.getData());
        mLayoutManager = new LinearLayoutManager(this);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setHaveDivider(false);
        mBaseLoadMoreAdapter.setIsLoading(false);
        // Pulling is handled by mRefresh below. The inner layout stays disabled unless
        // setRefreshEnabled turns it on.
        mRefreshLayout.setEnabled(false);

        PtrRecoverHeader header = new PtrRecoverHeader(this);

        mRefresh.setHeaderView(header);
        mRefresh.addPtrUIHandler(header);
        mRefresh.setPtrHandler(this);
    }

    /**
     * Returns true here. An override returning false stops onReload from calling autoRefresh.
     */
    protected boolean getNeedRefresh() {
        return true;
    }


    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @OnClick({R.id.card_search_btn, R.id.toolbar_back, R.id.toolbar_add})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.card_search_btn:
                // The search flag is set before the data source's parameters are replaced with the
                // typed text. The following onReload then fetches with that text.
                if (mRecyclerView != null) {
                    mRecyclerView.isSearch(true);
                }
                ((HouseCardLoadData) mData).setData(10, accessToken, cardSearchEt.getText().toString());
                onReload();
                break;
            case R.id.toolbar_back:
                this.finish();
                break;
            case R.id.toolbar_add:
                IntentUtil.startActivityWithoutParam(this, UserCardActivity.class);
                break;
        }
    }

    @Override
    public void onLoadMore() {
        if (mRecyclerView != null) {
            // Fetches through load(false), unlike the reLoad path used by refresh and search. The
            // result arrives in handleMessage.
            mRecyclerView.isHasHeader(true);
        }
        mData.load(false);
    }

    @Override
    public void onReload() {
        // mLoading is set first so that onRefreshBegin, if it fires while this load is pending,
        // skips its own reLoad.
        mLoading = true;
        if (isNeedRefresh) {
            mRefresh.autoRefresh(true);
        }
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        mData.reLoad();
        mRecyclerView.refresh();
        // refreshComplete is called right away here, and again in handleMessage once results
        // arrive.
        mRefresh.refreshComplete();
    }

    public void setRefreshEnabled(boolean enable) {
        mRefreshLayout.setEnabled(enable);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Any message, whatever its code, ends the pending load.
        mLoading = false;
        switch (msg.what) {
            // Most codes pass straight to the loading layout. The exceptions are 2599, which maps
            // to status 2595, and 2597 and 2598, which show status 2596 after updating the list.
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
                // Notifies only the last position. For example, with 11 items it reports an insert
                // at index 10.
                mBaseLoadMoreAdapter.notifyItemInserted(mBaseLoadMoreAdapter.getItemCount() - 1);
                break;
            case 2597:
                mRecyclerView.refresh();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(2596);
                break;
            case 2598:
                // setIsEnd is called before the whole list is redrawn.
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
        // The load-more footer and the pull header are reset after every message, unknown codes
        // included.
        mRecyclerView.setLoadComplete();
        mRefresh.refreshComplete();
        return true;
    }

    @Override
    public void onDestroy() {
        // Null checks cover a destroy that arrives before create finished. The recycler and mData
        // are told the host is gone before the base teardown runs.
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
        mAppbarOffset = verticalOffset;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-to-refresh starts only when the app bar is fully expanded and the content can be
        // pulled down. With an offset of -40, for example, the pull is refused.
        return mAppbarOffset == 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Skips reLoad while onReload's request is pending, but still refreshes the list view.
        if (!mLoading) {
            mData.reLoad();
        }
        mRecyclerView.refresh();
    }
    @Override
    protected boolean isNeedEventBus() {
        // Enables delivery of bus events to onEvent.
        return true;
    }
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if(event instanceof ReLoginEventBean){
            // Clears the saved login flag and token and commits them. It then opens the login
            // screen and closes this one.
            spUtils.putBoolean("IS_LOGIN",false);
            spUtils.putString("ACCESS_TOKEN",null);
            spUtils.commit();
            IntentUtil.startActivityWithoutParam(this, LoginActivity.class);
            finish();
        }

    }
}
