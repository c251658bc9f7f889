/*
 * Displays one point-exchange record looked up by id. create reads the id from the launch intent
 * and the stored access token, then getPointExchangeDetail requests the record through NetWork and
 * fills six text views from the response content. When result is false or content is missing, the
 * response code decides what happens: one code shows a not-logged-in toast, two others clear the
 * stored session and open LoginActivity. A network failure shows a toast.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetPointExchangeBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointExchangeDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.point_num_card_tv)
    TextView pointNumCardTv;
    @BindView(R.id.point_time_tv)
    TextView pointTimeTv;
    @BindView(R.id.point_name_tv)
    TextView pointNameTv;
    @BindView(R.id.point_tv)
    TextView pointTv;
    @BindView(R.id.point_type_tv)
    TextView pointTypeTv;
    @BindView(R.id.point_device_tv)
    TextView pointDeviceTv;

    private SpUtils spUtils;
    private String accessToken;
    private String id;

    /**
     * The id travels under "CHECK_ID" and is read back in create as the record to request.
     */
    public static Intent getIntent(String checkId) {
        Intent intent = IntentUtil.getIntent(PointExchangeDetailActivity.class);
        intent.putExtra("CHECK_ID", checkId);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_point_exchange_detail;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        // This screen does not subscribe to events; an expired session is detected from the
        // response codes in getPointExchangeDetail instead.
        return false;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("积分兑换记录详情");

        spUtils = new SpUtils(this);

        id = getIntent().getStringExtra("CHECK_ID");

        accessToken = spUtils.getString("ACCESS_TOKEN");

        getPointExchangeDetail(accessToken, id);
    }

    private void getPointExchangeDetail(String accessToken, String id) {
        NetWork.newInstance().getPointExchangeDetail(accessToken, id, new Callback<GetPointExchangeBean>() {
            @Override
            public void onResponse(Call<GetPointExchangeBean> call, Response<GetPointExchangeBean> response) {
                // Retrofit gives a null body for non-2xx responses, so those responses are dropped
                // here without any message.
                if (response.body() == null) {
                    return;
                }

                // Only status 200 is acted on; any other status with a body does nothing.
                if (response.code() == 200) {
                    if (!response.body().isResult() || response.body().getContent() == null) {
                        // Codes other than these three show nothing, and the return below leaves
                        // the text views unfilled.
                        switch (response.body().getCode()) {
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                // Location, login flag and token are all cleared, and commit saves
                                // them before LoginActivity is started and this screen closes.
                                spUtils.putString("LOCATION_ID", null);
                                spUtils.putString("LOCATION_ADRESS", null);
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(PointExchangeDetailActivity.this, LoginActivity.class);
                                finish();
                                break;
                        }
                        return;
                    } else {
                        // Each value is joined onto its fixed label as returned, so a null field
                        // prints as the text null.
                        pointNumCardTv.setText("卡号：" + response.body().getContent().getCardNo());
                        pointNameTv.setText("兑换物品名称：" + response.body().getContent().getGoodsName());
                        pointTv.setText("实付积分值：" + response.body().getContent().getActualPoint());
                        pointTimeTv.setText("兑换时间：" + response.body().getContent().getCreateTimeStr());
                        pointTypeTv.setText("兑换方式：" + response.body().getContent().getRecodeTypeStr());
                        pointDeviceTv.setText("兑换机设备名称：" + response.body().getContent().getEquipmentName());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetPointExchangeBean> call, Throwable t) {
                // Called for transport failures such as no connection; the views stay empty.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
