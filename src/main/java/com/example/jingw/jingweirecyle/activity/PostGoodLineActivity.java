/*
 * Shows one bag lane of the current device and lets the user change it. It loads the lane's
 * details from the server, then lets the user clear the lane, fill it by scanning codes in a zxing
 * capture screen, or pick new goods in a GoodTypeDialog whose choice comes back as an event. Each
 * change request goes through ChangeCallback, which reloads the lane on success, so after a change
 * the screen shows what the server returns. accessToken and waysId are read in create and sent
 * with every request. equipmentId is known only after a detail reply.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ChangeGoodsBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.EditGoodBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodDetailInfoBean;
import com.example.jingw.jingweirecyle.dialog.GoodTypeDialog;
import com.example.jingw.jingweirecyle.event.GoodTypeEventBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Detail screen of a bag lane (bag type 1 or 2): shows the lane, fills it by scanning bag/goods
 * codes one by one, clears it and changes its goods.
 */
public class PostGoodLineActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.post_device_number_tv)
    TextView postDeviceNumberTv;
    @BindView(R.id.good_line_number_tv)
    TextView goodLineNumberTv;
    @BindView(R.id.good_name_tv)
    TextView goodNameTv;
    @BindView(R.id.line_number_tv)
    TextView lineNumberTv;
    @BindView(R.id.good_price_tv)
    TextView goodPriceTv;
    @BindView(R.id.able_num_tv)
    TextView ableNumTv;
    @BindView(R.id.have_num_tv)
    TextView haveNumTv;
    @BindView(R.id.exists_num_tv)
    TextView existsNumTv;
    @BindView(R.id.line_status_tv)
    TextView lineStatusTv;
    @BindView(R.id.et_ll)
    LinearLayout etLl;
    @BindView(R.id.change_line_tv)
    TextView changeLineTv;
    @BindView(R.id.scan_good_tv)
    TextView scanGoodTv;
    /**
     * Held for the screen's lifetime so that onDestroy can call onHostDestroy on the same instance
     * that made the requests.
     */
    private final NetWork mNetWork = NetWork.newInstance();
    private SpUtils spUtils;
    private String accessToken;
    private String waysId;
    /**
     * Set from the detail reply and null until it arrives; the goods dialog opened from the name
     * gets whatever value it holds at that moment.
     */
    private String equipmentId;

    /**
     * waysId identifies the lane in every request this screen makes.
     */
    public static Intent getIntent(String waysId, int position) {
        Intent intent = IntentUtil.getIntent(PostGoodLineActivity.class);
        intent.putExtra("WAY_ID", waysId);
        intent.putExtra("POSITION", position);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_post_good_line;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("发袋货道");
        waysId = getIntent().getStringExtra("WAY_ID");
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        toolbarLoc.setText(spUtils.getString("LOCATION_ADRESS"));
        // POSITION is zero-based and shown plus one, so position 0 appears as lane 1.
        goodLineNumberTv.setText(String.valueOf(getIntent().getIntExtra("POSITION", 0) + 1));
        postDeviceNumberTv.setText("设备号：" + spUtils.getString("EQUIPMENT_NO"));
        getGoodLineDetails();
    }

    private void getGoodLineDetails() {
        mNetWork.getGoodLineDetails(accessToken, waysId, new Callback<GoodDetailInfoBean>() {
            @Override
            public void onResponse(Call<GoodDetailInfoBean> call, Response<GoodDetailInfoBean> response) {
                // A reply without a body leaves the screen as it was and shows no message.
                if (response.body() == null) {
                    return;
                }
                // A false result means the server declined; its code and message are handed to
                // onRefused.
                if (!response.body().isResult()) {
                    onRefused(response.body().getCode(), response.body().getMsg());
                    return;
                }
                GoodDetailInfoBean.ContentBean lane = response.body().getContent();
                equipmentId = lane.getEquipmentId();
                goodNameTv.setText(lane.getGoodsName());
                lineNumberTv.setText("货道编号：" + lane.getWayNo());
                goodPriceTv.setText("商品价格售卖价：" + lane.getGoodsPrice() + "元");
                lineStatusTv.setText("货道状态：" + lane.getIsLockStr());
                ableNumTv.setText("货道可放商品数：" + lane.getTotalCount() + "个");
                haveNumTv.setText(lane.getGoodsCount() + "个");
                // Remaining space is total minus held; for example, totalCount 20 and goodsCount
                // 12 show 8.
                existsNumTv.setText("剩余可放商品数：" + (lane.getTotalCount() - lane.getGoodsCount()) + "个");
            }

            @Override
            public void onFailure(Call<GoodDetailInfoBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Reply of a lane change (scan, clear, goods): on success the lane is read again.
     */
    private class ChangeCallback<T> implements Callback<T> {
        /**
         * Toast text shown when the change succeeds.
         */
        private final String done;

        ChangeCallback(String done) {
            this.done = done;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // The two reply types each carry result, code and msg but share no shown type, so the
            // body is checked against each one. A missing body or any other type shows nothing.
            Object body = response.body();
            if (body instanceof ChangeGoodsBean) {
                ChangeGoodsBean bean = (ChangeGoodsBean) body;
                onChanged(bean.isResult(), bean.getCode(), bean.getMsg());
            } else if (body instanceof EditGoodBean) {
                EditGoodBean bean = (EditGoodBean) body;
                onChanged(bean.isResult(), bean.getCode(), bean.getMsg());
            }
        }

        private void onChanged(boolean result, String code, String msg) {
            if (result) {
                ToastUtil.showShortToast(done);
                // Reloading after success refreshes the counts, name and status from the server.
                getGoodLineDetails();
            } else {
                onRefused(code, msg);
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            ToastUtil.showShortToast("网络错误！");
        }
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // The goods name is set from the event before the server answers. On success, the reload
        // writes the server's name over it.
        if (event instanceof GoodTypeEventBean) {
            goodNameTv.setText(((GoodTypeEventBean) event).getName());
            mNetWork.editGoodType(accessToken, waysId, ((GoodTypeEventBean) event).getId(), new ChangeCallback<EditGoodBean>("修改成功！"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for a request that was not a scan, and that result goes
        // to the superclass. A non-null result with null contents means the user backed out of the
        // scan.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (result.getContents() == null) {
            ToastUtil.showShortToast("取消扫描");
        } else {
            mNetWork.scanGood(accessToken, waysId, result.getContents(), new ChangeCallback<ChangeGoodsBean>("扫码成功！"));
        }
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right, R.id.good_name_tv, R.id.change_line_tv, R.id.scan_good_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.good_name_tv:
                // The dialog gets the device id from the last detail reply.
                GoodTypeDialog.newInstance(equipmentId).show(getFragmentManager(), "");
                break;
            case R.id.change_line_tv:
                // The clear request is sent on tap, with no confirmation step.
                mNetWork.cleanGood(accessToken, waysId, new ChangeCallback<ChangeGoodsBean>("清空成功！"));
                break;
            case R.id.scan_good_tv:
                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator.setPrompt("请扫描商品条码");
                // Uses camera 0 with the beep off and opens the app's own capture screen; the
                // result comes back through onActivityResult.
                integrator.setCameraId(0);
                integrator.setBeepEnabled(false);
                integrator.setCaptureActivity(CustomCaptureActivity.class);
                integrator.initiateScan();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The same NetWork instance that issued this screen's requests is told that the host is
        // going away, before super.onDestroy runs.
        mNetWork.onHostDestroy();
        super.onDestroy();
    }
}
