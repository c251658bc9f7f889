/*
 * Shows a paged list of recycling records with pull-to-refresh, load-more on scroll and a search
 * box. create inflates a refresh layout holding a LoadMoreRecyclerView into the loading layout. It
 * then creates a RecoverNoteLoadData with the value 10, the stored token and an empty search term,
 * and that loader reports results as Messages to handleMessage. A search replaces the loader's
 * term and reloads from the top, and scrolling to the end calls onLoadMore. Pulling down starts
 * onRefreshBegin only when the app bar is fully expanded. A ReLoginEventBean clears the stored
 * login and opens LoginActivity.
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
import com.example.jingw.jingweirecyle.adapter.recylerview.RecoverNoteAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.RecoverNoteLoadData;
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

public class RecoverNotesActivity extends BaseActivity implements BaseLoadingLayout.OnReloadListener, Handler.Callback
        , LoadMoreRecyclerView.OnLoadMoreListener, AppBarLayout.OnOffsetChangedListener, PtrHandler {


    @BindView(R.id.toolbar_title)
    TextView                toolbarTitle;
    @BindView(R.id.new_base_loading_layout)
    BaseLoadingLayout       mLoadingLayout;
    @BindView(R.id.activity_new_detail_ptr)
    MyPtrClassicFrameLayout mRefresh;
    @BindView(R.id.activity_new_detail_app_bar)
    AppBarLayout            mAppBarLayout;
    @BindView(R.id.recover_search_et)
    EditText                recoverSearchEt;
    @BindView(R.id.recover_search_btn)
    Button                  recoverSearchBtn;
    @BindView(R.id.toolbar_loc)
    TextView                toolbarLoc;
    /**
     * mRefreshLayout is the inner refresh layout inflated in create and kept disabled, while
     * mRefresh is the outer one from the activity layout, whose PtrHandler is this class.
     */
    protected PtrFrameLayout          mRefreshLayout;
    protected LoadMoreRecyclerView    mRecyclerView;
    protected BaseListLoadData        mData;
    protected BaseLoadMoreAdapter     mBaseLoadMoreAdapter;
    protected LinearLayoutManager     mLayoutManager;
    /**
     * isNeedRefresh is read once from getNeedRefresh in create.
     */
    private   boolean                 isNeedRefresh;
    /**
     * Set by onReload and cleared by every handleMessage; while it is true, onRefreshBegin skips
     * its own reLoad.
     */
    private   boolean                 mLoading;
    private   String                  accessToken;
    private   String                  adress;
    private   SpUtils                 spUtils;
    /**
     * The last vertical offset reported by the app bar; 0 means fully expanded, and only then may
     * a pull start a refresh.
     */
    private   int                     mAppbarOffset;

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("回收记录");
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);
        mAppBarLayout.addOnOffsetChangedListener(this);
        // The inflated view is cast to PtrFrameLayout, so the root of that layout must be one.
        mRefreshLayout = (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, this);
        mRecyclerView = mRefreshLayout.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        mLoadingLayout.setContentView(mRefreshLayout);
        mLoadingLayout.setOnReloadListener(this);
        isNeedRefresh = getNeedRefresh();
        mLoadingLayout.setGravity(getGravity());
        // The Handler takes this activity as its Callback on the Looper of the thread running
        // create, so load results reach handleMessage there.
        mData = new RecoverNoteLoadData(new Handler(this), 10, accessToken,"");
        mBaseLoadMoreAdapter = new RecoverNoteAdapter(mData.getData());
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setHaveDivider(false);
        mBaseLoadMoreAdapter.setIsLoading(false);
        // The inner refresh layout starts disabled; setRefreshEnabled is the only method here that
        // changes it.
        mRefreshLayout.setEnabled(false);
        // The header is both set as the view and registered as a UI handler, so it follows
        // mRefresh's pull and refresh states.
        PtrRecoverHeader header = new PtrRecoverHeader(this);
        mRefresh.setHeaderView(header);
        mRefresh.addPtrUIHandler(header);
        mRefresh.setPtrHandler(this);
    }


    @OnClick({R.id.recover_search_btn,R.id.toolbar_back})
    public  void OnClick(View view){
         switch (view.getId()){
             case R.id.toolbar_back:
                 finish();
                 break;
             case R.id.recover_search_btn:
                 if (mRecyclerView != null) {
                     mRecyclerView.isSearch(true);
                 }
                 ((RecoverNoteLoadData) mData).setData(10, accessToken,recoverSearchEt.getText().toString());
                 RecoverNotesActivity.this.onReload();
                 break;
         }
    }


    @Override
    public void onLoadMore() {
        if (mRecyclerView != null) {
            mRecyclerView.isHasHeader(true);
        }
        // load(false) is used for the next part of the list, while the reload paths call reLoad;
        // in both cases the outcome returns through handleMessage.
        mData.load(false);
    }

    @Override
    public void onReload() {
        // Set before reLoad so that a pull-to-refresh overlapping it skips a second reLoad in
        // onRefreshBegin.
        mLoading = true;
        if (isNeedRefresh) {
            // autoRefresh shows the header. Because this class is the PtrHandler, it may also
            // reach onRefreshBegin, whose reLoad is then skipped because mLoading is already true.
            mRefresh.autoRefresh(true);
        }
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        mData.reLoad();
        mRecyclerView.refresh();
        // Called right away, so the header does not wait for the load; handleMessage calls it
        // again when results arrive.
        mRefresh.refreshComplete();
    }


    public void setRefreshEnabled(boolean enabled) {
        mRefreshLayout.setEnabled(enabled);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_recover_notes;
    }

    protected int getGravity() {
        return Gravity.TOP;
    }


    protected boolean getNeedRefresh() {
        return true;
    }

    @Override
    public boolean handleMessage(Message msg) {
        mLoading = false;
        switch (msg.what) {
            // 2593, 2594 and 2595 pass straight to the loading layout, and 2599 is shown as 2595.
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
                // 2596 also notifies one inserted item at the last adapter position.
                mBaseLoadMoreAdapter.notifyItemInserted(mBaseLoadMoreAdapter.getItemCount() - 1);
                break;
            // 2597 and 2598 rebind the whole list and set the loading layout to 2596; 2598 also
            // marks the list as ended with setIsEnd.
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
        // Views are removed and the destroy hooks of the list and loader run before
        // super.onDestroy; the null checks cover a destroy that happens before create finished.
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
    protected boolean isNeedEventBus() {
        // Asks BaseActivity for event bus delivery, which is how onEvent below can receive
        // ReLoginEventBean.
        return true;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        mAppbarOffset = verticalOffset;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull may start only when the app bar is fully expanded and the list can be pulled down
        // at its top. For example, with the bar partly collapsed at offset -120 this returns false
        // and no refresh begins.
        return mAppbarOffset == 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Skips reLoad if onReload already started one, but the list's refresh still runs.
        if (!mLoading) {
            mData.reLoad();
        }
        mRecyclerView.refresh();
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // Clears only the login flag and token before opening LoginActivity; the stored location
        // keys are left as they are.
        if (event instanceof ReLoginEventBean) {
            spUtils.putBoolean("IS_LOGIN",false);
            spUtils.putString("ACCESS_TOKEN",null);
            spUtils.commit();
            IntentUtil.startActivityWithoutParam(this,LoginActivity.class);
            // finish closes this list, so Back from login does not return to records loaded with
            // the old token.
            finish();
        }
    }
}
