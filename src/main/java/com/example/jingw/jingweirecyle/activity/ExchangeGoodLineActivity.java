/*
 * Shows and edits one goods slot of the current device, picked by the waysId and position carried
 * in the launching Intent. create reads those extras plus the token and address from SpUtils and
 * loads the slot details. A slot whose bag type is 1 or 2 is handed to PostGoodLineActivity and
 * this screen closes; any other slot fills the views and stores equipmentId. Clearing the slot,
 * saving a new count or choosing a goods type (returned as a GoodTypeEventBean through onEvent)
 * each send a request, and each success reloads the details. Codes 20002 and 20003 wipe the stored
 * session and open LoginActivity.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.example.jingw.jingweirecyle.util.IntegerUtil;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExchangeGoodLineActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.exchange_device_number_tv)
    TextView exchangeDeviceNumberTv;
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
    @BindView(R.id.exists_num_tv)
    TextView existsNumTv;
    @BindView(R.id.line_status_tv)
    TextView lineStatusTv;
    @BindView(R.id.have_num_et)
    EditText haveNumEt;
    /**
     * Opened in create and reused by the callbacks that clear the session on codes 20002 and
     * 20003.
     */
    private SpUtils spUtils;
    private String adress;
    private String waysId;
    private String accessToken;
    private int position;
    /**
     * Set only by a successful, non-redirected details load; it stays null until then and is what
     * GoodTypeDialog receives.
     */
    private String equipmentId;
    private int which;
    private String orderStr;

    /**
     * The "WAY_ID" and "POSITION" keys must match the ones create reads back; any other key leaves
     * waysId null and position 0.
     */
    public static Intent getIntent(String waysId, int position) {
        Intent intent = IntentUtil.getIntent(ExchangeGoodLineActivity.class);
        intent.putExtra("WAY_ID", waysId);
        intent.putExtra("POSITION", position);
        return intent;
    }


    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        // Values are read from the Intent and SpUtils before the request, because the callbacks
        // and click handlers use these fields.
        toolbarTitle.setText("精准货道");
        waysId = getIntent().getStringExtra("WAY_ID");
        position = getIntent().getIntExtra("POSITION", 0);
        spUtils = new SpUtils(ExchangeGoodLineActivity.this);
        adress = spUtils.getString("LOCATION_ADRESS");
        accessToken = spUtils.getString("ACCESS_TOKEN");
        // position is zero-based, so position 0 shows as slot "1".
        goodLineNumberTv.setText(String.valueOf(position + 1));
        exchangeDeviceNumberTv.setText("设备号：" + spUtils.getString("EQUIPMENT_NO"));
        toolbarLoc.setText(adress);
        getGoodLineDetails(accessToken, waysId);
    }

    /**
     * The null-body check must come before anything else because every later branch dereferences
     * response.body(); a null body or a non-200 status returns with no message to the user.
     */
    private void getGoodLineDetails(String accessToken, String waysId) {
        NetWork.newInstance().getGoodLineDetails(accessToken, waysId, new Callback<GoodDetailInfoBean>() {
            @Override
            public void onResponse(Call<GoodDetailInfoBean> call, Response<GoodDetailInfoBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.code() != 200) {
                    return;
                }
                if (response.body().isResult()) {
                    // Bag types 1 and 2 skip all view filling and open PostGoodLineActivity with
                    // the same waysId and position instead, so this screen never shows those
                    // slots.
                    if (response.body().getContent().getBagType() == 1 || response.body().getContent().getBagType() == 2) {
                        IntentUtil.startActivity(ExchangeGoodLineActivity.this, PostGoodLineActivity.getIntent(ExchangeGoodLineActivity.this.waysId, position));
                        finish();
                        return;
                    }
                    equipmentId = response.body().getContent().getEquipmentId();
                    goodNameTv.setText(response.body().getContent().getGoodsName());
                    lineNumberTv.setText("货道编号：" + response.body().getContent().getWayNo());
                    goodPriceTv.setText("商品价格售卖价：" + response.body().getContent().getGoodsPrice() + "元");
                    lineStatusTv.setText("货道状态：" + response.body().getContent().getIsLockStr());
                    ableNumTv.setText("货道可放商品数：" + response.body().getContent().getTotalCount() + "个");
                    haveNumEt.setText(String.valueOf(response.body().getContent().getGoodsCount()));
                    // Free capacity is total minus current count, for example 10 - 4 = 6; nothing
                    // clamps it, so a count above the total gives a negative figure.
                    int leftCount = (response.body().getContent().getTotalCount()) - (response.body().getContent().getGoodsCount());
                    existsNumTv.setText("剩余可放商品数：" + leftCount + "个");

                } else {
                    // Only the three listed codes get handling; any other failure code leaves the
                    // screen unchanged with no message.
                    switch (response.body().getCode()) {
                        case "20001":
                            // 20001 only shows a toast; unlike 20002 and 20003 it keeps the stored
                            // token and stays on this screen.
                            ToastUtil.showShortToast("未登录");
                            break;

                        case "20002":
                        case "20003":
                            ToastUtil.showShortToast("请重新登陆");
                            // The login flag, token and both location entries are cleared and
                            // committed before LoginActivity opens, so the next screen starts with
                            // no session.
                            spUtils.putBoolean("IS_LOGIN", false);
                            spUtils.putString("ACCESS_TOKEN", null);
                            spUtils.putString("LOCATION_ID", null);
                            spUtils.putString("LOCATION_ADRESS", null);
                            spUtils.commit();
                            IntentUtil.startActivityWithoutParam(ExchangeGoodLineActivity.this, LoginActivity.class);
                            finish();
                            break;
                    }

                }
            }

            @Override
            public void onFailure(Call<GoodDetailInfoBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");

            }
        });
    }

    /**
     * Sends the count typed by the user; on success it reloads the details with the accessToken
     * field, not the parameter, so the edit box and free capacity show the server's values.
     */
    private void editGood(String accessToken, final String waysId, int goodsCount) {
        NetWork.newInstance().editGood(accessToken, waysId, goodsCount, new Callback<ChangeGoodsBean>() {
            @Override
            public void onResponse(Call<ChangeGoodsBean> call, Response<ChangeGoodsBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.code() != 200) {
                    return;
                }

                if (response.body().isResult()) {
                    getGoodLineDetails(ExchangeGoodLineActivity.this.accessToken, waysId);
                    ToastUtil.showShortToast("修改成功！");
                } else {
                    switch (response.body().getCode()) {
                        case "20001":
                            ToastUtil.showShortToast("未登录");
                            break;

                        case "20002":
                        case "20003":
                            ToastUtil.showShortToast("请重新登陆");
                            spUtils.putBoolean("IS_LOGIN", false);
                            spUtils.putString("ACCESS_TOKEN", null);
                            spUtils.putString("LOCATION_ID", null);
                            spUtils.putString("LOCATION_ADRESS", null);
                            spUtils.commit();
                            IntentUtil.startActivityWithoutParam(ExchangeGoodLineActivity.this, LoginActivity.class);
                            finish();
                            break;
                    }

                }
            }

            @Override
            public void onFailure(Call<ChangeGoodsBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }


    @Override
    protected boolean isNeedEventBus() {
        return true;
    }


    /**
     * Empties the slot on the server; on success the reload sets the count and free-capacity views
     * from the new state.
     */
    private void cleanGoods(String accessToken, final String waysId) {
        NetWork.newInstance().cleanGood(accessToken, waysId, new Callback<ChangeGoodsBean>() {
            @Override
            public void onResponse(Call<ChangeGoodsBean> call, Response<ChangeGoodsBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.code() != 200) {
                    return;
                }
                if (response.body().isResult()) {
                    getGoodLineDetails(ExchangeGoodLineActivity.this.accessToken, ExchangeGoodLineActivity.this.waysId);
                    ToastUtil.showShortToast("清空成功！");
                } else {
                    switch (response.body().getCode()) {
                        case "20001":
                            ToastUtil.showShortToast("未登录");
                            break;

                        case "20002":
                        case "20003":
                            ToastUtil.showShortToast("请重新登陆");
                            spUtils.putBoolean("IS_LOGIN", false);
                            spUtils.putString("ACCESS_TOKEN", null);
                            spUtils.putString("LOCATION_ID", null);
                            spUtils.putString("LOCATION_ADRESS", null);
                            spUtils.commit();
                            IntentUtil.startActivityWithoutParam(ExchangeGoodLineActivity.this, LoginActivity.class);
                            finish();
                            break;
                    }

                }
            }

            @Override
            public void onFailure(Call<ChangeGoodsBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Unlike the count and clear requests, success here shows no toast; the reload alone refreshes
     * the slot views.
     */
    private void editGoodType(String accessToken, final String waysId, String typeId) {
        NetWork.newInstance().editGoodType(accessToken, waysId, typeId, new Callback<EditGoodBean>() {
            @Override
            public void onResponse(Call<EditGoodBean> call, Response<EditGoodBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.code() != 200) {
                    return;
                }
                if (response.body().isResult()) {
                    getGoodLineDetails(ExchangeGoodLineActivity.this.accessToken, ExchangeGoodLineActivity.this.waysId);
                } else {
                    switch (response.body().getCode()) {
                        case "20001":
                            ToastUtil.showShortToast("未登录");
                            break;

                        case "20002":
                        case "20003":
                            ToastUtil.showShortToast("请重新登陆");
                            spUtils.putBoolean("IS_LOGIN", false);
                            spUtils.putString("ACCESS_TOKEN", null);
                            spUtils.putString("LOCATION_ID", null);
                            spUtils.putString("LOCATION_ADRESS", null);
                            spUtils.commit();
                            IntentUtil.startActivityWithoutParam(ExchangeGoodLineActivity.this, LoginActivity.class);
                            finish();
                            break;
                    }

                }
            }

            @Override
            public void onFailure(Call<EditGoodBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    public void onEvent(Object event) {
        // The base handling runs first; only a GoodTypeEventBean triggers work here.
        super.onEvent(event);
        if (event instanceof GoodTypeEventBean) {
            // The name is shown before the server replies; if editGoodType fails, the view keeps
            // the new name until the next successful reload overwrites it.
            goodNameTv.setText(((GoodTypeEventBean) event).getName());
            editGoodType(accessToken, waysId, ((GoodTypeEventBean) event).getId());
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_exchange_good_line;
    }


    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * exchange_sure_tv is bound only for clicks and has no field in this class.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_right,R.id.exchange_sure_tv, R.id.good_name_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;

            case R.id.toolbar_right:
                cleanGoods(accessToken, waysId);
                break;

            case R.id.good_name_tv:
                // Until the first details load succeeds, equipmentId is still null when the dialog
                // is created.
                GoodTypeDialog.newInstance(equipmentId).show(getFragmentManager(), "");
                break;

            case R.id.exchange_sure_tv:
                //商品数量加修改
                if (!TextUtils.isEmpty(haveNumEt.getText().toString())) {
                    editGood(accessToken, waysId, IntegerUtil.parseInt(haveNumEt.getText().toString()));
                } else {
                    ToastUtil.showShortToast("请填写商品数目！");
                }
                break;
        }
    }
}
