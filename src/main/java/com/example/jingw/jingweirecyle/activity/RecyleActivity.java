/*
 * Shows a searchable list with pull-to-refresh and load-more, whose rows come from RecyleLoadData
 * for the user id in the launch intent. create places the list inside the loading layout and gives
 * the loader a Handler backed by this activity, so each load result arrives in handleMessage.
 * handleMessage updates the load status and the adapter, then closes the refresh and load-more
 * states. Pulling down, the search button and the loading layout's reload callback all lead to a
 * reload, and the list's load-more callback leads to onLoadMore. A ReLoginEventBean clears the
 * stored login and opens LoginActivity.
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
import com.example.jingw.jingweirecyle.adapter.recylerview.RecyleAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.RecyleLoadData;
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

public class RecyleActivity extends BaseActivity implements BaseLoadingLayout.OnReloadListener,
    Handler.Callback, LoadMoreRecyclerView.OnLoadMoreListener, AppBarLayout.OnOffsetChangedListener,
    PtrHandler {

  @BindView(R.id.activity_new_detail_app_bar) AppBarLayout mAppBarLayout;
  @BindView(R.id.new_base_loading_layout) BaseLoadingLayout mLoadingLayout;
  @BindView(R.id.activity_new_detail_ptr) MyPtrClassicFrameLayout mRefresh;
  @BindView(R.id.recover_search_et) EditText recoverSearchEt;
  @BindView(R.id.recover_search_btn) Button recoverSearchBtn;
  @BindView(R.id.toolbar_title) TextView toolbarTitle;
  @BindView(R.id.toolbar_loc) TextView toolbarLoc;

  protected PtrFrameLayout mRefreshLayout;
  protected LoadMoreRecyclerView mRecyclerView;

  protected LinearLayoutManager mLayoutManager; // 列表 linearLayoutManager
  protected BaseLoadMoreAdapter
      mBaseLoadMoreAdapter;    // Activity or Fragment use recyclerview Adapter;

  protected BaseListLoadData mData;
  private SpUtils spUtils;
  private boolean mLoading;
  private boolean isNeedRefresh;
  private String userId;
  private String accessToken;  // 登录所获得的 access token
  private String adress;

  private int mAppbarOffset;

  /**
   * The id is stored under USER_ID, the key create reads back. Being static with a parameter, this
   * overloads the instance getIntent() that create calls and does not replace it.
   */
  public static Intent getIntent(String id) {
    Intent intent = IntentUtil.getIntent(RecyleActivity.class);
    intent.putExtra("USER_ID", id);
    return intent;
  }

  @Override protected int getContentView() {
    return R.layout.activity_recyle;
  }

  @Override protected boolean isTranslateBar() {
    return false;
  }

  @Override protected boolean isNeedEventBus() {
    return true;
  }

  @Override protected void create(@Nullable Bundle savedInstanceState) {
    userId = getIntent().getStringExtra("USER_ID");
    toolbarTitle.setText("回收巡检记录");
    spUtils = new SpUtils(this);
    accessToken = spUtils.getString("ACCESS_TOKEN");
    adress = spUtils.getString("LOCATION_ADRESS");
    toolbarLoc.setText(adress);
    mAppBarLayout.addOnOffsetChangedListener(this);
    // The list and its own pull frame come from a separate layout and become the loading layout's
    // content, so load states and the list share one container.
    mRefreshLayout =
        (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, RecyleActivity.this);
    mRecyclerView = mRefreshLayout.findViewById(
        R.id.fragment_base_ptr_recycler_recycler_view);
    mLoadingLayout.setContentView(mRefreshLayout);
    mLoadingLayout.setOnReloadListener(this);
    isNeedRefresh = getNeedRefresh();
    mLoadingLayout.setGravity(getGravity());
    // Results are posted to a Handler created here on the main thread with this activity as its
    // callback, so handleMessage runs on that thread. The fourth argument is later replaced by the
    // search box text when search is pressed.
    mData = new RecyleLoadData(new Handler(this), 10, accessToken, "", userId);
    mBaseLoadMoreAdapter = new RecyleAdapter(mData.getData());
    mLayoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(mLayoutManager);
    mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
    mRecyclerView.setOnLoadMoreListener(this);
    mRecyclerView.setHaveDivider(false);
    mBaseLoadMoreAdapter.setIsLoading(false);
    // The inflated layout's own pull frame is switched off, and pulling is handled by mRefresh,
    // whose header and handler are set below.
    mRefreshLayout.setEnabled(false);

    PtrRecoverHeader ptrRecoverHeader = new PtrRecoverHeader(this);
    mRefresh.setHeaderView(ptrRecoverHeader);
    mRefresh.addPtrUIHandler(ptrRecoverHeader);
    mRefresh.setPtrHandler(this);
  }

  @OnClick({ R.id.recover_search_btn, R.id.toolbar_back })
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.recover_search_btn:
        if (mRecyclerView != null) {
          mRecyclerView.isSearch(true);
        }
        ((RecyleLoadData) mData).setData(10, accessToken, recoverSearchEt.getText().toString(),
            userId);
        onReload();
        break;
      case R.id.toolbar_back:
        RecyleActivity.this.finish();
        break;
    }
  }

  public void onLoadMore() {
    if (mRecyclerView != null) {
      mRecyclerView.isHasHeader(true);
    }
    mData.load(false); // false: 加载更多，非重新加载
  }

  public void onReload() {
    // mLoading is raised before autoRefresh, so if the automatic pull triggers onRefreshBegin,
    // that method skips its own reLoad and only the reLoad below runs. handleMessage lowers the
    // flag when a result arrives.
    mLoading = true;
    if (isNeedRefresh) {
      mRefresh.autoRefresh(true);
    }
    mRecyclerView.getLayoutManager().scrollToPosition(0);
    mData.reLoad();
    mRecyclerView.refresh();
    // The header is closed at once without waiting for data, and handleMessage closes it again
    // when the result comes.
    mRefresh.refreshComplete();
  }

  public void setRefreshEnabled(boolean enabled) {
    mRefreshLayout.setEnabled(enabled);
  }

  public boolean handleMessage(Message msg) {
    // Every message clears mLoading. After the switch, every message also ends the load-more and
    // pull states, including codes not listed, so neither stays open.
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
        // The adapter is told that one item was added at its last position; with 11 items,
        // position 10 is notified.
        mBaseLoadMoreAdapter.notifyItemInserted(mBaseLoadMoreAdapter.getItemCount() - 1);
        break;
      // 2597 and 2598 both redraw the whole list and set status 2596, and 2598 also calls setIsEnd
      // first.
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
        // 2599 shows the same loading-layout status as 2595.
        mLoadingLayout.setLoadStatus(2595);
        break;
      default:
        break;
    }
    mRecyclerView.setLoadComplete();
    mRefresh.refreshComplete();
    // Returning true tells the Handler the message is handled, so its own handleMessage is not
    // called.
    return true;
  }

  @Override public void onDestroy() {
    // The layout, list and loader are released before super.onDestroy, each behind its own null
    // check.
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

  @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    // AppBarLayout reports 0 when fully expanded and negative values as it collapses, for example
    // -120 after moving 120 pixels up.
    mAppbarOffset = verticalOffset;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // A pull may start only when the app bar is fully open and the content can still be pulled
    // down. At an offset of -120 the gesture is refused even if the list is at its top.
    return mAppbarOffset == 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content,
        header);
  }

  @Override public void onRefreshBegin(PtrFrameLayout frame) {
    // If onReload already started a load, mLoading is true and only the list is reset, which
    // avoids a second reLoad.
    if (!mLoading) {
      mData.reLoad();
    }
    mRecyclerView.refresh();
  }

  /**
   * Subclasses may return false to skip the automatic pull animation in onReload.
   */
  protected boolean getNeedRefresh() {
    return true;
  }

  protected int getGravity() {
    return Gravity.TOP;
  }

  @Override public void onEvent(Object event) {
    super.onEvent(event);

    if (event instanceof ReLoginEventBean) {
      // The stored login flag and token are cleared and committed before LoginActivity is opened
      // and this screen is closed.
      spUtils.putBoolean("IS_LOGIN", false);
      spUtils.putString("ACCESS_TOKEN", null);
      spUtils.commit();
      IntentUtil.startActivityWithoutParam(RecyleActivity.this, LoginActivity.class);
      RecyleActivity.this.finish();
    }
  }
}
