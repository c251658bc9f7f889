/*
 * Shows one dry/wet inspection score record. create reads the record id from the launching Intent
 * and the access token from stored preferences, then requests the record through NetWork and fills
 * the text views and up to four photos from the reply. A reply is rendered only when it has a
 * body, status 200, a true result and non-null content; otherwise its code decides between forcing
 * a new login, a toast, or nothing. A network failure shows a toast, and nothing retries.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DryWetDetailBean;
import com.example.jingw.jingweirecyle.util.ImageUtils;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 干湿巡检评分记录详情
 */

public class DryWetDeatilActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.num_card_tv)
    TextView numCardTv;
    @BindView(R.id.check_time_tv)
    TextView checkTimeTv;
    @BindView(R.id.rubbish_bag_number_tv)
    TextView rubbishBagNumberTv;
    @BindView(R.id.check_score_tv)
    TextView checkScoreTv;
    @BindView(R.id.get_point_tv)
    TextView getPointTv;
    @BindView(R.id.check_people_name_tv)
    TextView checkPeopleNameTv;
    @BindView(R.id.check_loc_tv)
    TextView checkLocTv;
    @BindView(R.id.check_fir_iv)
    ImageView checkFirIv;
    @BindView(R.id.check_sec_iv)
    ImageView checkSecIv;
    @BindView(R.id.check_thr_iv)
    ImageView checkThrIv;
    @BindView(R.id.check_four_iv)
    ImageView checkFourIv;
    @BindView(R.id.goods_house_adress_tv)
    TextView goodsHouseAdressTv;
    private String accessToken;
    private String id;
    private SpUtils spUtils;

    /**
     * Stores the id under "CHECK_ID", the key create reads back.
     */
    public static Intent getIntent(String checkId) {
        Intent intent = IntentUtil.getIntent(DryWetDeatilActivity.class);
        intent.putExtra("CHECK_ID", checkId);
        return intent;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        // Returns false; session expiry is handled here from the reply's code instead.
        return false;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("干湿巡检评分记录详情");
        spUtils = new SpUtils(this);
        id = getIntent().getStringExtra("CHECK_ID");
        accessToken = spUtils.getString("ACCESS_TOKEN");
        // The request is started once per create; the reply is written straight into the views
        // when it arrives.
        getDryWetCheckDetail(accessToken, id);
    }

    private void getDryWetCheckDetail(String accessToken, String id) {
        NetWork.newInstance().getDryWetCheckDetail(accessToken, id, new Callback<DryWetDetailBean>() {
            @Override
            public void onResponse(Call<DryWetDetailBean> call, Response<DryWetDetailBean> response) {
                // A reply with no body or with a status other than 200 is dropped with no message
                // to the user.
                if (response.body() == null || response.code() != 200) return;
                if (response.body().isResult() && response.body().getContent() != null) {
                    numCardTv.setText("卡号：" + response.body().getContent().getCardNo());
                    checkTimeTv.setText("巡检时间：" + response.body().getContent().getCheckTimeStr());
                    rubbishBagNumberTv.setText("垃圾袋编号" + response.body().getContent().getGarbageBagId());
                    checkScoreTv.setText("评分数：" + response.body().getContent().getScore());
                    getPointTv.setText("获取积分数：" + response.body().getContent().getGetPoints());
                    checkPeopleNameTv.setText("巡检人姓名：" + response.body().getContent().getCheckUserName());
                    checkLocTv.setText("所在区域：" + response.body().getContent().getCheckUserHouse());

                    // If the resources list is empty as ListUtil.isEmpty judges it, the image
                    // views keep whatever the layout gives them.
                    if (ListUtil.isEmpty(response.body().getContent().getResources())) return;

                    // Resources fill the image views in list order, up to four. A size above 4
                    // loads the first four.
                    switch (response.body().getContent().getResources().size()) {
                        case 1:
                            ImageUtils.loadImage(response.body().getContent().getResources().get(0).getResourceUrl(), checkFirIv);
                            break;
                        case 2:
                            ImageUtils.loadImage(response.body().getContent().getResources().get(0).getResourceUrl(), checkFirIv);
                            ImageUtils.loadImage(response.body().getContent().getResources().get(1).getResourceUrl(), checkSecIv);
                            break;
                        case 3:
                            ImageUtils.loadImage(response.body().getContent().getResources().get(0).getResourceUrl(), checkFirIv);
                            ImageUtils.loadImage(response.body().getContent().getResources().get(1).getResourceUrl(), checkSecIv);
                            ImageUtils.loadImage(response.body().getContent().getResources().get(2).getResourceUrl(), checkThrIv);
                            break;
                        case 4:
                        default:
                            ImageUtils.loadImage(response.body().getContent().getResources().get(0).getResourceUrl(), checkFirIv);
                            ImageUtils.loadImage(response.body().getContent().getResources().get(1).getResourceUrl(), checkSecIv);
                            ImageUtils.loadImage(response.body().getContent().getResources().get(2).getResourceUrl(), checkThrIv);
                            ImageUtils.loadImage(response.body().getContent().getResources().get(3).getResourceUrl(), checkFourIv);
                            break;
                    }
                    // This return keeps a rendered reply from reaching the code switch. Only
                    // replies whose result is false or whose content is null reach it.
                    return;
                }
                // Codes "20002" and "20003" both clear the stored location id, address, login flag
                // and token, commit, open LoginActivity and finish this screen. "20001" only shows
                // a toast, and any other code does nothing.
                switch (response.body().getCode()) {
                    case "20003":
                    case "20002":
                        ToastUtil.showShortToast("请重新登陆");
                        spUtils.putString("LOCATION_ID", null);
                        spUtils.putString("LOCATION_ADRESS", null);
                        spUtils.putBoolean("IS_LOGIN", false);
                        spUtils.putString("ACCESS_TOKEN", null);
                        spUtils.commit();
                        IntentUtil.startActivityWithoutParam(DryWetDeatilActivity.this, LoginActivity.class);
                        finish();
                        break;
                    case "20001":
                        ToastUtil.showShortToast("未登录");
                        break;
                }
            }

            @Override
            public void onFailure(Call<DryWetDetailBean> call, Throwable t) {
                // Any failure reported by the call shows the same toast; the screen stays open
                // with its layout's defaults.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Only the back button is bound here, and it closes the screen.
     */
    @OnClick(R.id.toolbar_back)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dry_wet_detail;
    }
}
