/*
 * Shows a paged, searchable list of devices from EnviromentProtectDeviceLoadData in a load-more
 * RecyclerView, wrapped in a pull-to-refresh frame and a status-showing loading layout. The create
 * method reads the access token and location from SpUtils and builds the loader with a Handler
 * that calls back into this activity. It then attaches the adapter, the load-more listener and the
 * pull-to-refresh header and handler. The loader reports results as messages to handleMessage,
 * which updates the loading status and notifies the adapter. onLoadMore fetches the next page,
 * while onReload, pull-to-refresh and the search button restart from the beginning. A
 * ReLoginEventBean event clears the stored login and opens LoginActivity.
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
import com.example.jingw.jingweirecyle.adapter.recylerview.EnviromentProtectDeviceAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.EnviromentProtectDeviceLoadData;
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

public class EnvironmenProtectDeviceActivity extends BaseActivity
    implements BaseLoadingLayout.OnReloadListener, Handler.Callback, LoadMoreRecyclerView.OnLoadMoreListener, AppBarLayout.OnOffsetChangedListener, PtrHandler {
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

  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;

  /**
   * Returning true opts this activity into the event delivery that onEvent relies on to receive
   * ReLoginEventBean.
   */
  @Override protected boolean isNeedEventBus() {
    return true;
  }

  protected LoadMoreRecyclerView mRecyclerView;
  protected PtrFrameLayout mRefreshLayout;
  protected BaseLoadMoreAdapter mBaseLoadMoreAdapter;
  protected LinearLayoutManager mLayoutManager;
  protected BaseListLoadData mData;
  /**
   * Last vertical offset reported by the app bar; checkCanDoRefresh allows a pull only while it is
   * 0.
   */
  private int mAppbarOffset;
  /**
   * Set by onReload and cleared by every handled message; onRefreshBegin skips a second reLoad
   * while it is true.
   */
  private boolean mLoading;
  /**
   * Copied from getNeedRefresh in create; decides whether onReload shows the refresh header.
   */
  private boolean isNeedRefresh;
  private SpUtils spUtils;
  private String accessToken;
  private String adress;

  @Override protected int getContentView() {
    return R.layout.activity_environment_protect_device;
  }

  @Override protected void create(@Nullable Bundle savedInstanceState) {
    toolbarTitle.setText("环保设备");
    spUtils = new SpUtils(this);
    // The token is passed to the loader here and again on every search.
    accessToken = spUtils.getString("ACCESS_TOKEN");
    adress = spUtils.getString("LOCATION_ADRESS");
    toolbarLoc.setText(adress);

    mAppBarLayout.addOnOffsetChangedListener(this);

    // The list lives in a separately inflated refresh layout, which is handed to mLoadingLayout as
    // content so the loading layout can show status views around it.
    mRefreshLayout = (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, this);
    mRecyclerView = mRefreshLayout.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
    mLoadingLayout.setContentView(mRefreshLayout);
    mLoadingLayout.setOnReloadListener(this);
    isNeedRefresh = getNeedRefresh();
    mLoadingLayout.setGravity(getGravity());
    // Page size 10 and an empty query. The Handler is created here on the main thread, so loader
    // messages reach handleMessage on the UI thread.
    mData = new EnviromentProtectDeviceLoadData(new Handler(this), 10, accessToken,"");
    mBaseLoadMoreAdapter = new EnviromentProtectDeviceAdapter(mData.getData());
    mLayoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(mLayoutManager);
    mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
    mRecyclerView.setOnLoadMoreListener(this);
    mRecyclerView.setHaveDivider(false);
    mBaseLoadMoreAdapter.setIsLoading(false);
    // The inner frame starts disabled, and pulls are handled by mRefresh, configured below;
    // setRefreshEnabled can turn the inner frame back on.
    mRefreshLayout.setEnabled(false);
    PtrRecoverHeader header = new PtrRecoverHeader(this);
    mRefresh.setHeaderView(header);
    mRefresh.addPtrUIHandler(header);
    mRefresh.setPtrHandler(this);
  }

  /**
   * Overridable hook; subclasses can change the loading layout's gravity.
   */
  protected int getGravity() {
    return Gravity.TOP;
  }

  protected boolean getNeedRefresh() {
    return true;
  }

  @Override protected boolean isTranslateBar() {
    return false;
  }

  /**
   * Search passes the edit text as the loader's new query, with the same page size and token, and
   * reloads from the top. Empty text gives "", the same query create starts with.
   */
  @OnClick({ R.id.toolbar_back, R.id.device_search_btn })
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.device_search_btn:
        if (null != mRecyclerView) {
          mRecyclerView.isSearch(true);
        }
        ((EnviromentProtectDeviceLoadData) mData).setData(10, accessToken, deviceSearchEt.getText().toString());
        onReload();
        break;
      case R.id.toolbar_back:
        finish();
        break;
    }
  }

  /**
   * Called by the RecyclerView near the list end; load(false) appends the next page instead of
   * resetting, and the result arrives through handleMessage.
   */
  @Override public void onLoadMore() {
    if (null != mRecyclerView) {
      mRecyclerView.isHasHeader(true);
    }
    mData.load(false);
  }

  /**
   * Order matters: mLoading is set before the header animation, so onRefreshBegin, if triggered by
   * autoRefresh, does not start a second reload. The list scrolls to the top before the loader
   * restarts.
   */
  @Override public void onReload() {
    mLoading = true;
    if (isNeedRefresh) {
      mRefresh.autoRefresh(true);
    }
    mRecyclerView.getLayoutManager().scrollToPosition(0);
    mData.reLoad();
    mRecyclerView.refresh();
    mRefresh.refreshComplete();
  }

  /**
   * Toggles only the inner frame from create, not mRefresh.
   */
  public void setRefreshEnabled(boolean enabled) {
    mRefreshLayout.setEnabled(enabled);
  }

  /**
   * Every message clears mLoading. After the switch, every message also marks the list's load as
   * complete and ends the pull-to-refresh, so the spinners stop whatever code arrives. Codes 2593
   * to 2595 are passed unchanged to the loading layout, and 2599 shows 2595.
   */
  @Override public boolean handleMessage(Message msg) {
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
        // Notifies only the last slot; with 11 items, position 10 is reported as inserted.
        mBaseLoadMoreAdapter.notifyItemInserted(mBaseLoadMoreAdapter.getItemCount() - 1);
        break;
      case 2597:
        // 2597 and 2598 redraw the whole adapter and then show status 2596; 2598 also marks the
        // list as having no more pages.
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
    }
    mRecyclerView.setLoadComplete();
    mRefresh.refreshComplete();
    // Returning true tells the Handler the message was handled.
    return true;
  }

  /**
   * Each part is null-checked so that destroy still works if create never assigned it; the loading
   * layout's views are removed before the list and the loader are told the host is gone.
   */
  @Override public void onDestroy() {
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

  /**
   * AppBarLayout reports 0 when fully expanded and negative values as it collapses.
   */
  @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    mAppbarOffset = verticalOffset;
  }

  @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // With an offset of -40, a pull is refused even when the list is at its top.
    return mAppbarOffset == 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }

  @Override public void onRefreshBegin(PtrFrameLayout frame) {
    // Skipped while a reload started by onReload is pending, but the list is still refreshed.
    if (!mLoading) {
      mData.reLoad();
    }
    mRecyclerView.refresh();
  }

  @Override public void onEvent(Object event) {
    super.onEvent(event);
    if (event instanceof ReLoginEventBean) {
      // The login flag and token are cleared and committed before LoginActivity starts, so the new
      // screen reads a logged-out state.
      spUtils.putBoolean("IS_LOGIN", false);
      spUtils.putString("ACCESS_TOKEN", null);
      spUtils.commit();
      IntentUtil.startActivityWithoutParam(this, LoginActivity.class);
      this.finish();
    }
  }
}
