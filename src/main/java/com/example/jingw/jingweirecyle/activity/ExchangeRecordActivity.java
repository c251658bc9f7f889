/*
 * Shows a searchable, paged list of exchange records under a collapsing app bar, with
 * pull-to-refresh and load-more. create() reads the access token and location from SpUtils and
 * wraps an inflated refresh-and-recycler layout in the loading layout. It also builds an
 * ExchangeGoodListLoadData whose Handler sends results back to handleMessage on this activity. The
 * search button, the loading layout's retry, the pull gesture and scrolling to the end all drive
 * that one loader, and handleMessage turns its message codes into loading-layout status and
 * adapter updates. A ReLoginEventBean clears the stored login and opens LoginActivity.
 */
package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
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
import com.example.jingw.jingweirecyle.adapter.recylerview.ExchangeRecordAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.ExchangeGoodListLoadData;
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

public class ExchangeRecordActivity extends BaseActivity implements BaseLoadingLayout.OnReloadListener, Handler.Callback, LoadMoreRecyclerView.OnLoadMoreListener, AppBarLayout.OnOffsetChangedListener, PtrHandler {


    /**
     * Copied from getNeedRefresh() in create(); when true, onReload also starts the pull header's
     * refresh animation.
     */
    private boolean isNeedRefresh;
    protected PtrFrameLayout mRefreshLayout;
    protected LoadMoreRecyclerView mRecyclerView;
    protected LinearLayoutManager mLayoutManager;
    /**
     * Set by onReload and cleared by the next result message in handleMessage. onRefreshBegin
     * checks it so the autoRefresh fired from onReload does not issue a second reLoad.
     */
    private boolean mLoading;
    protected BaseListLoadData mData;
    protected BaseLoadMoreAdapter mBaseLoadMoreAdapter;
    /**
     * Latest vertical offset of the app bar. Only 0, meaning fully expanded, lets
     * checkCanDoRefresh allow a pull.
     */
    private int mAppbarOffset;


    @OnClick({R.id.toolbar_back, R.id.recover_search_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            // A search puts the text box contents on the loader, keeping page size 10 and the
            // stored token, then runs the same path as the retry action.
            case R.id.recover_search_btn:

                if (null != mRecyclerView) {
                    mRecyclerView.isSearch(true);
                }
                ((ExchangeGoodListLoadData) mData).setData(10,accessToken,recoverSearchEt.getText().toString());
                onReload();

                break;
        }
    }


    @BindView(R.id.recover_search_et)
    EditText recoverSearchEt;
    @BindView(R.id.recover_search_btn)
    Button recoverSearchBtn;
    @BindView(R.id.new_base_loading_layout)
    BaseLoadingLayout mLoadingLayout;
    @BindView(R.id.activity_new_detail_app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.activity_new_detail_ptr)
    MyPtrClassicFrameLayout mRefresh;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;


    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    private String adress;
    private SpUtils spUtils;
    private String accessToken;

    /**
     * Order matters here: mRefreshLayout must be inflated before it is handed to the loading
     * layout, and mData must exist before the adapter, which is built over mData.getData().
     */
    @Override
    protected void create(@Nullable Bundle savedInstanceState) {



        toolbarTitle.setText("兑换记录");
        spUtils=new SpUtils(this);
        // The token is read once and reused for every query this screen sends through setData.
        accessToken=spUtils.getString("ACCESS_TOKEN");
        adress= spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);
        mAppBarLayout.addOnOffsetChangedListener(this);

        mRefreshLayout = (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, this);
        mRecyclerView = mRefreshLayout.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        mLoadingLayout.setContentView(mRefreshLayout);
        mLoadingLayout.setOnReloadListener(this);
        isNeedRefresh = getNeedRefresh();
        mLoadingLayout.setGravity(getGravity());
        // The first query uses an empty search string and a page size of 10, matching what the
        // search button passes later.
        mData = new ExchangeGoodListLoadData(new Handler(this), 10,accessToken,"");
        mBaseLoadMoreAdapter = new ExchangeRecordAdapter(mData.getData());
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setHaveDivider(false);
        mBaseLoadMoreAdapter.setIsLoading(false);
        // Disables the inner refresh layout so only the outer mRefresh, with its PtrRecoverHeader,
        // reacts to pulls; setRefreshEnabled can turn it back on.
        mRefreshLayout.setEnabled(false);

        PtrRecoverHeader header = new PtrRecoverHeader(this);
        mRefresh.setHeaderView(header);
        mRefresh.addPtrUIHandler(header);
        mRefresh.setPtrHandler(this);

    }

    /**
     * Called by the list when it nears the end; it asks for more rows with load(false), whereas
     * the retry, search and pull paths restart with reLoad().
     */
    @Override
    public void onLoadMore() {
        if (null != mRecyclerView) {
            mRecyclerView.isHasHeader(true);
        }
        mData.load(false);
    }

    /**
     * Used by the loading layout's retry and by search. autoRefresh calls onRefreshBegin, which
     * sees mLoading already true and skips its own reLoad, so only one reLoad runs. The list
     * scrolls back to position 0 so the new first page shows from its top.
     */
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
    protected int getContentView() {
        return R.layout.activity_recover_notes;
    }

    /**
     * Every message clears mLoading and stops both the load-more and pull indicators, whatever its
     * code; returning true marks it handled. Codes 2593 to 2595 pass straight to the loading
     * layout and 2599 is shown as 2595. 2597 and 2598 both refresh the whole list and show 2596;
     * 2598 also marks the list as ended. Unknown codes only stop the indicators.
     */
    @Override
    public boolean handleMessage(Message msg) {
        mLoading = false;
        switch (msg.what) {
            case 2593: {
                mLoadingLayout.setLoadStatus(2593);
                break;
            }
            case 2594: {
                mLoadingLayout.setLoadStatus(2594);
                break;
            }
            case 2595: {
                mLoadingLayout.setLoadStatus(2595);
                break;
            }
            case 2596: {
                mLoadingLayout.setLoadStatus(2596);
                // Announces one new row at the last index, for example position 10 when the
                // adapter reports 11 items.
                mBaseLoadMoreAdapter.notifyItemInserted(mBaseLoadMoreAdapter.getItemCount() - 1);
                break;
            }
            case 2597: {
                mRecyclerView.refresh();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(2596);
                break;
            }
            case 2598: {
                mRecyclerView.setIsEnd();
                mBaseLoadMoreAdapter.notifyDataSetChanged();
                mLoadingLayout.setLoadStatus(2596);
                break;
            }
            case 2599: {
                mLoadingLayout.setLoadStatus(2595);
                break;
            }
            default:
                break;
        }
        mRecyclerView.setLoadComplete();
        mRefresh.refreshComplete();
        return true;
    }


    protected int getGravity() {
        return Gravity.TOP;
    }


    /**
     * Clears the loading layout's children and tells the list and the loader that their host is
     * going away, before the base class teardown. Each step is null-checked so teardown does not
     * throw on a field that was never set.
     */
    @Override
    public void onDestroy() {
        if (mLoadingLayout != null) {
            mLoadingLayout.removeAllViews();
        }
        if (null != mRecyclerView) {
            mRecyclerView.onHostDestroy();
        }
        if (null != mData) {
            mData.onHostDestroy();
        }
        super.onDestroy();
    }


    /**
     * Fixed at true, so onReload always plays the header animation.
     */
    protected boolean getNeedRefresh() {
        return true;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }



    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        mAppbarOffset = verticalOffset;
    }

    /**
     * A pull may start only when the app bar is fully expanded and PtrDefaultHandler finds the
     * content at its top. For example, an offset of -120 after a partial collapse blocks it.
     */
    @Override
    public boolean checkCanDoRefresh(@NonNull PtrFrameLayout ptrFrameLayout, @NonNull View content, @NonNull View header) {
        return mAppbarOffset == 0 && PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header);
    }

    /**
     * Runs when a pull or autoRefresh begins. It skips reLoad while a reload from onReload is
     * still in flight but always resets the list's state.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        if (!mLoading) {
            mData.reLoad();
        }
        mRecyclerView.refresh();
    }


    /**
     * On a re-login event the login flag and token are cleared and committed before LoginActivity
     * starts. finish() removes this screen so Back does not return to a list loaded with the old
     * token.
     */
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if(event instanceof ReLoginEventBean){
            spUtils.putBoolean("IS_LOGIN", false);
            spUtils.putString("ACCESS_TOKEN", null);
            spUtils.commit();
            IntentUtil.startActivityWithoutParam(this, LoginActivity.class);
            finish();
        }
    }
}
