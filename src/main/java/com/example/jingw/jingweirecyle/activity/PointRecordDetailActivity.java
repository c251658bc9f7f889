/*
 * Loads one points-record entry by the id in the launching intent and fills six labelled text
 * views with it. create reads the id and the stored token, then getPointRecordDetail sends a
 * Retrofit request through NetWork and handles the result in its callback. A successful result
 * fills the labels. Codes 20002 and 20003 clear the stored session and location and open
 * LoginActivity, while 20001 only shows a toast. A network failure shows a toast.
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
import com.example.jingw.jingweirecyle.data.api.Recyler.model.PointRecordBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointRecordDetailActivity extends BaseActivity {

    private String id;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.point_card_tv)
    TextView pointCardTv;
    @BindView(R.id.chnage_time_tv)
    TextView chnageTimeTv;
    @BindView(R.id.change_souce_tv)
    TextView changeSouceTv;
    @BindView(R.id.change_details_tv)
    TextView changeDetailsTv;
    @BindView(R.id.point_change_tv)
    TextView pointChangeTv;
    @BindView(R.id.real_point_tv)
    TextView realPointTv;

    private String accessToken;
    private SpUtils spUtils;

    public static Intent getIntent(String checkId) {
        Intent intent = IntentUtil.getIntent(PointRecordDetailActivity.class);
        // create reads the same "CHECK_ID" extra, so the key must match in both places.
        intent.putExtra("CHECK_ID", checkId);
        return intent;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("积分记录详情");
        spUtils = new SpUtils(this);
        id = getIntent().getStringExtra("CHECK_ID");
        accessToken = spUtils.getString("ACCESS_TOKEN");
        getPointRecordDetail(accessToken, id);
    }

    /**
     * A null body or any status other than 200 returns silently, leaving the labels unchanged and
     * showing no toast.
     */
    private void getPointRecordDetail(String accessToken, String checkId) {
        NetWork.newInstance().getPointRecordDetail(accessToken, checkId, new Callback<PointRecordBean>() {
            @Override
            public void onResponse(Call<PointRecordBean> call, Response<PointRecordBean> response) {
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                // Both a true result and non-null content are needed before any label is filled.
                // Otherwise the server's code decides the reaction.
                if (response.body().isResult() && response.body().getContent() != null) {
                    pointCardTv.setText("账户：" + response.body().getContent().getCardNo());//账户
                    chnageTimeTv.setText("变动时间：" + response.body().getContent().getChangeTimeStr());//变动时间
                    changeSouceTv.setText("变动来源：" + response.body().getContent().getChangeFrom());//变动来源
                    pointChangeTv.setText("积分变动数额：" + response.body().getContent().getChangePoints());//积分变动数额
                    realPointTv.setText("实时卡上余额：" + response.body().getContent().getLeftPoints());//实时卡上余额
                    changeDetailsTv.setText("变动详情：" + response.body().getContent().getChangeDetail());//变动详情
                } else {
                    // Codes other than the three listed fall through with no feedback.
                    switch (response.body().getCode()) {
                        case "20001":
                            ToastUtil.showShortToast("未登录");
                            break;
                        case "20002":
                        case "20003":
                            ToastUtil.showShortToast("请重新登陆");
                            // Unlike the list screen's re-login handler, this also clears the
                            // stored location id and address.
                            spUtils.putString("LOCATION_ID", null);
                            spUtils.putString("LOCATION_ADRESS", null);
                            spUtils.putBoolean("IS_LOGIN", false);
                            spUtils.putString("ACCESS_TOKEN", null);
                            spUtils.commit();
                            IntentUtil.startActivityWithoutParam(PointRecordDetailActivity.this, LoginActivity.class);
                            finish();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<PointRecordBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_point_record_details;
    }
}
