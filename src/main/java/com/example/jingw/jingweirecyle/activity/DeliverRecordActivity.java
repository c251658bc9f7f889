/*
 * Shows one bin's house name, number and address from the intent and lists its deliveries through
 * DeliverLoadData, which reports each load to handleMessage through a Handler bound to this
 * screen. Loads start from three places: pull-to-refresh in onRefreshBegin, the loading layout's
 * retry in onReload, and scrolling to the end in onLoadMore; mLoading keeps onReload and
 * onRefreshBegin from both calling reLoad. A pass or fail for a delivery comes in through onCheck
 * and reloads the list on success. A ReLoginEventBean, posted on the EventBus or raised by
 * onCheck, clears the login and opens the login screen.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;
import com.example.jingw.jingweirecyle.adapter.recylerview.DeliverAdapter;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CheckResultSubmitBean;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.DeliverLoadData;
import com.example.jingw.jingweirecyle.event.ReLoginEventBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;
import com.example.jingw.jingweirecyle.view.BaseLoadingLayout;
import com.example.jingw.jingweirecyle.view.LoadMoreRecyclerView;
import com.example.jingw.jingweirecyle.view.MyPtrClassicFrameLayout;
import com.example.jingw.jingweirecyle.view.PtrRecoverHeader;
import com.example.jingw.jingweirecyle.viewholder.DeliverViewHolder;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One bin and the deliveries into it, paged; each delivery can be marked as passing or failing
 * the check. Load results arrive as Handler messages in handleMessage, as in the other list screens.
 */
public class DeliverRecordActivity extends BaseActivity implements BaseLoadingLayout.OnReloadListener, Handler.Callback,
        LoadMoreRecyclerView.OnLoadMoreListener, AppBarLayout.OnOffsetChangedListener, PtrHandler, DeliverViewHolder.OnCheckListener {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.deliver_house_tv)
    TextView deliverHouseTv;
    @BindView(R.id.deliver_number_tv)
    TextView deliverNumberTv;
    @BindView(R.id.deliver_address_tv)
    TextView deliverAddressTv;
    @BindView(R.id.activity_new_detail_app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.new_base_loading_layout)
    BaseLoadingLayout mLoadingLayout;
    @BindView(R.id.activity_new_detail_ptr)
    MyPtrClassicFrameLayout mRefresh;

    protected LoadMoreRecyclerView mRecyclerView;
    protected PtrFrameLayout mRefreshLayout;
    protected BaseLoadMoreAdapter mBaseLoadMoreAdapter;
    protected BaseListLoadData mData;
    private final NetWork mNetWork = NetWork.newInstance();
    /**
     * Last vertical offset of the app bar; 0 means fully expanded, and pulling to refresh is
     * allowed only then.
     */
    private int mAppbarOffset;
    /**
     * True from onReload until the next load message, so a refresh begun in that time does not
     * call reLoad again.
     */
    private boolean mLoading;
    private SpUtils spUtils;
    private String accessToken;

    /**
     * create reads all four extras back; EQUIPMENT_ID selects the deliveries, and the others are
     * only shown.
     */
    public static Intent getIntent(String id, String equipmentNo, String houseName, String address) {
        Intent intent = IntentUtil.getIntent(DeliverRecordActivity.class);
        intent.putExtra("EQUIPMENT_ID", id);
        intent.putExtra("EQUIPMENT_NO", equipmentNo);
        intent.putExtra("HOUSE_NAME", houseName);
        intent.putExtra("ADDRESS", address);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_deliver_record;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        // Registered so that posted ReLoginEventBean events reach onEvent.
        return true;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("投递记录");
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        toolbarLoc.setText(spUtils.getString("LOCATION_ADRESS"));
        deliverHouseTv.setText(getIntent().getStringExtra("HOUSE_NAME"));
        deliverNumberTv.setText("设备号：" + getIntent().getStringExtra("EQUIPMENT_NO"));
        deliverAddressTv.setText("地址：" + getIntent().getStringExtra("ADDRESS"));
        mAppBarLayout.addOnOffsetChangedListener(this);

        // The pull-to-refresh recycler layout is inflated on its own and handed to the loading
        // layout, which shows either it or its own load states.
        mRefreshLayout = (PtrFrameLayout) UIUtil.inflate(R.layout.fragment_base_ptr_recycler, this);
        mRecyclerView = mRefreshLayout.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        mLoadingLayout.setContentView(mRefreshLayout);
        mLoadingLayout.setOnReloadListener(this);
        mLoadingLayout.setGravity(Gravity.TOP);
        // Results arrive through the Handler made here, so handleMessage sees each message from
        // mData.
        mData = new DeliverLoadData(new Handler(this), 10, accessToken, getIntent().getStringExtra("EQUIPMENT_ID"));
        // The adapter is given mData's list and this screen as its OnCheckListener, which is how a
        // row's choice reaches onCheck.
        mBaseLoadMoreAdapter = new DeliverAdapter(mData.getData(), this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mBaseLoadMoreAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setHaveDivider(false);
        mBaseLoadMoreAdapter.setIsLoading(false);
        // The inflated layout's own pull handling is switched off; pulls are handled by mRefresh
        // with the header set below.
        mRefreshLayout.setEnabled(false);
        PtrRecoverHeader header = new PtrRecoverHeader(this);
        mRefresh.setHeaderView(header);
        // The header is also added as a UI handler so it follows the progress of the pull.
        mRefresh.addPtrUIHandler(header);
        mRefresh.setPtrHandler(this);
    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    public void onCheck(String deliverId, boolean isPass) {
        mNetWork.submitRecoverCheckResult(accessToken, deliverId, isPass, new Callback<CheckResultSubmitBean>() {
            @Override
            public void onResponse(Call<CheckResultSubmitBean> call, Response<CheckResultSubmitBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().isResult()) {
                    ToastUtil.showShortToast("提交成功！");
                    // Reloads so the checked row shows its new state.
                    mData.reLoad();
                } else if ("20002".equals(response.body().getCode()) || "20003".equals(response.body().getCode())) {
                    // Ended sessions go the same way as the posted event, which clears fewer keys
                    // than onRefused does.
                    onEvent(new ReLoginEventBean());
                } else {
                    ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<CheckResultSubmitBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    public void onLoadMore() {
        if (null != mRecyclerView) {
            mRecyclerView.isHasHeader(true);
        }
        // Loading more goes through load(false), while every refresh path uses reLoad().
        mData.load(false);
    }

    @Override
    public void onReload() {
        // Set before autoRefresh so that onRefreshBegin, if it runs for this refresh, skips its
        // own reLoad.
        mLoading = true;
        mRefresh.autoRefresh(true);
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        mData.reLoad();
        mRecyclerView.refresh();
        mRefresh.refreshComplete();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Any message ends the guarded window, whatever its code.
        mLoading = false;
        switch (msg.what) {
            // These three codes go to the loading layout unchanged.
            case 2593:
            case 2594:
            case 2595:
                mLoadingLayout.setLoadStatus(msg.what);
                break;
            // Besides setting the status, notifies an insert at the adapter's last position.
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
            // Shown with status 2595, the same status that code itself gets.
            case 2599:
                mLoadingLayout.setLoadStatus(2595);
                break;
        }
        // Runs for every message, known code or not, so the recycler's load state and the pull
        // header are always released.
        mRecyclerView.setLoadComplete();
        mRefresh.refreshComplete();
        // Returning true marks the message as handled.
        return true;
    }

    @Override
    public void onDestroy() {
        // The parts are null-checked before release; the NetWork field needs no check, as it is
        // set at construction.
        if (mLoadingLayout != null) {
            mLoadingLayout.removeAllViews();
        }
        if (mRecyclerView != null) {
            mRecyclerView.onHostDestroy();
        }
        if (mData != null) {
            mData.onHostDestroy();
        }
        mNetWork.onHostDestroy();
        super.onDestroy();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        mAppbarOffset = verticalOffset;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // With the app bar scrolled up by 50px the offset is -50, so no pull starts even if the
        // list is at its top.
        return mAppbarOffset == 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Skipped while the reLoad from onReload is in flight; the recycler's refresh() still
        // runs.
        if (!mLoading) {
            mData.reLoad();
        }
        mRecyclerView.refresh();
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof ReLoginEventBean) {
            // Clears only the login flag and token; the stored location stays, unlike in
            // onRefused.
            spUtils.putBoolean("IS_LOGIN", false);
            spUtils.putString("ACCESS_TOKEN", null);
            spUtils.commit();
            IntentUtil.startActivityWithoutParam(this, LoginActivity.class);
            finish();
        }
    }
}
