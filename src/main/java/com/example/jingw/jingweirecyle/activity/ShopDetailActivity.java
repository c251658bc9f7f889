/*
 * Shows the details of one points-exchange record. getIntent(String) puts the record id in the
 * intent under "CHECK_ID". create reads that id back together with the stored access token and
 * passes both to getGoodSellDetail. getGoodSellDetail sends an asynchronous request through
 * NetWork and fills the eight detail text views from a successful reply. For a failed result it
 * acts on the server's code, and for two of those codes it clears the saved login and opens
 * LoginActivity.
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
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExchangeGoodDetailBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one sale record of the points shop with its goods, fetched by the id passed in through
 * getIntent(String).
 */
public class ShopDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.shop_order_no_tv)
    TextView shopOrderNoTv;
    @BindView(R.id.shop_house_name_tv)
    TextView shopHouseNameTv;
    @BindView(R.id.shop_buy_user_tv)
    TextView shopBuyUserTv;
    @BindView(R.id.shop_card_no_tv)
    TextView shopCardNoTv;
    @BindView(R.id.shop_time_tv)
    TextView shopTimeTv;
    @BindView(R.id.shop_state_tv)
    TextView shopStateTv;
    @BindView(R.id.shop_total_point_tv)
    TextView shopTotalPointTv;
    @BindView(R.id.shop_goods_tv)
    TextView shopGoodsTv;
    /**
     * Built in create and used twice: to read the token for the request, and later in the callback
     * to clear the login state.
     */
    private SpUtils spUtils;

    /**
     * The id is stored unchecked; a null id comes back as null from getStringExtra and goes to the
     * request unchanged.
     */
    public static Intent getIntent(String id) {
        Intent intent = IntentUtil.getIntent(ShopDetailActivity.class);
        intent.putExtra("CHECK_ID", id);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("兑换记录详情");
        // Must exist before the request is sent, because the callback's re-login branch writes
        // through it.
        spUtils = new SpUtils(this);
        // The call returns at once; the views are filled later in onResponse, so until then they
        // show the layout's own text.
        getGoodSellDetail(spUtils.getString("ACCESS_TOKEN"), getIntent().getStringExtra("CHECK_ID"));
    }

    private void getGoodSellDetail(String token, String id) {
        NetWork.newInstance().getGoodSellDetail(token, id, new Callback<ExchangeGoodDetailBean>() {
            @Override
            public void onResponse(Call<ExchangeGoodDetailBean> call, Response<ExchangeGoodDetailBean> response) {
                // A non-200 status or an empty body ends the callback silently, with no toast and
                // no views changed.
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                ExchangeGoodDetailBean.ContentBean content = response.body().getContent();
                // Both the result flag and a non-null content are needed to fill the views;
                // otherwise control falls through to the code switch below.
                if (response.body().isResult() && content != null) {
                    shopOrderNoTv.setText("订单编号：" + content.getOrderNo());
                    shopHouseNameTv.setText("区域名称：" + content.getHouseName());
                    shopBuyUserTv.setText("兑换人：" + content.getBuyUserName());
                    shopCardNoTv.setText("居民卡号：" + content.getCardNo());
                    shopTimeTv.setText("兑换时间：" + content.getCreateTimeStr());
                    shopStateTv.setText("兑换状态：" + content.getOrderStateStr());
                    shopTotalPointTv.setText("合计积分：" + content.getTotalPoint());
                    // Example: goods A with count 2 and point 10, then goods B with count 1 and
                    // point 5, give the label followed by "\nA x2  10积分\nB x1  5积分".
                    StringBuilder goods = new StringBuilder("兑换物品：");
                    // A null goods list leaves only the label.
                    if (content.getOrderDetailList() != null) {
                        for (ExchangeGoodDetailBean.ContentBean.OrderDetailListBean good : content.getOrderDetailList()) {
                            goods.append("\n").append(good.getGoodsName()).append(" x").append(good.getCount())
                                    .append("  ").append(good.getPoint()).append("积分");
                        }
                    }
                    shopGoodsTv.setText(goods);
                    return;
                }
                // Codes other than the three listed below do nothing and leave the screen as it
                // is.
                switch (response.body().getCode()) {
                    case "20001":
                        ToastUtil.showShortToast("未登录");
                        break;
                    case "20002":
                    // Both codes clear the saved location, login flag and token, and commit them
                    // before the login screen is started.
                    case "20003":
                        ToastUtil.showShortToast("请重新登陆");
                        spUtils.putString("LOCATION_ID", null);
                        spUtils.putString("LOCATION_ADRESS", null);
                        spUtils.putBoolean("IS_LOGIN", false);
                        spUtils.putString("ACCESS_TOKEN", null);
                        spUtils.commit();
                        IntentUtil.startActivityWithoutParam(ShopDetailActivity.this, LoginActivity.class);
                        // Finishing removes this screen, so going back from the login screen does
                        // not return to it.
                        finish();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(Call<ExchangeGoodDetailBean> call, Throwable t) {
                // Retrofit calls this when the request could not be made or the reply could not be
                // processed; the views are left as they were.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    /**
     * The toolbar back view only closes this screen.
     */
    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        finish();
    }
}
