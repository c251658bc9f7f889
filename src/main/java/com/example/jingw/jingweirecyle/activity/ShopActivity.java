/*
 * Runs a points exchange for one resident. It first looks up the resident by the id passed in,
 * which supplies the house, card number and points, and then loads the goods types as tabs.
 * Selecting a tab loads that type's goods into rows. The rows post events as their counts change,
 * and onEvent keeps the cart map in step and redraws the summary each time. Submitting sends the
 * lines with a count above zero as JSON; on success the cart is emptied, the points are replaced
 * by the server's remaining points, and the current tab's goods are reloaded. Types, and therefore
 * goods, are requested only after the lookup succeeds.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.recylerview.ShopGoodsAdapter;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.BuyGoodBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodsFirstBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverBean;
import com.example.jingw.jingweirecyle.event.GoodCartEventBean;
import com.example.jingw.jingweirecyle.event.GoodMinusEventBean;
import com.example.jingw.jingweirecyle.event.GoodPlusEventBean;
import com.example.jingw.jingweirecyle.event.GoodZeroEventBean;
import com.example.jingw.jingweirecyle.util.IntegerUtil;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Manual exchange for one resident: goods by type, a cart kept from the rows' events, and buying
 * the cart with the resident's points.
 */
public class ShopActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.shop_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.shop_card_number_tv)
    TextView cardNumberTv;
    @BindView(R.id.shop_user_point_tv)
    TextView userPointTv;
    @BindView(R.id.shop_type_tabs)
    TabLayout typeTabs;
    @BindView(R.id.shop_goods_rv)
    RecyclerView goodsRv;
    @BindView(R.id.shop_cart_tv)
    TextView cartTv;
    private SpUtils spUtils;
    private String accessToken;
    /**
     * Resident id taken from the intent and sent with both the lookup and the purchase.
     */
    private String id;
    /**
     * houseId and entityNo are set only by the lookup reply and are null until then.
     */
    private String houseId;
    private String entityNo;
    /** Goods id -> cart line, in the order the goods were added. */
    private Map<String, CartGood> cart = new LinkedHashMap<>();

    public static Intent getIntent(String id) {
        Intent intent = IntentUtil.getIntent(ShopActivity.class);
        intent.putExtra("ID", id);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shop;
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
        toolbarTitle.setText("人工兑换");
        id = getIntent().getStringExtra("ID");
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        toolbarLoc.setText(spUtils.getString("LOCATION_ADRESS"));
        // Rows are stacked vertically.
        goodsRv.setLayoutManager(new LinearLayoutManager(this));
        // A row shows its own count and cart state, and a row reused for other goods starts over:
        // rows are kept for their goods.
        goodsRv.setItemViewCacheSize(100);
        // The listener is added before any tab exists. The first tab that getTypes adds becomes
        // selected and fires onTabSelected, which starts the first goods load.
        typeTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag holds the type's dicKey, set in getTypes.
                getGoods((String) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Draws the empty-cart text before anything is loaded.
        showCart();
        searchRecover();
    }

    @OnClick({R.id.toolbar_back, R.id.shop_submit_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.shop_submit_tv:
                // Lines at count zero are left out; for example, a cart of A x2 and B x0 sends
                // only A.
                List<CartGood> lines = new ArrayList<>();
                for (CartGood good : cart.values()) {
                    if (good.count > 0) {
                        lines.add(good);
                    }
                }
                if (lines.isEmpty()) {
                    ToastUtil.showShortToast("请先选择商品");
                } else {
                    // Gson skips the transient fields, so each line is written with only goodsId
                    // and count, as in [{"goodsId":"7","count":2}].
                    buy(new Gson().toJson(lines));
                }
                break;
        }
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // Add and plus events replace the whole line with the row's id, name, count and point. An
        // id already in the LinkedHashMap keeps its place but takes the new values.
        if (event instanceof GoodCartEventBean) {
            GoodCartEventBean e = (GoodCartEventBean) event;
            cart.put(e.getId(), new CartGood(e.getId(), e.getName(), e.getCount(), e.getPoint()));
        } else if (event instanceof GoodPlusEventBean) {
            GoodPlusEventBean e = (GoodPlusEventBean) event;
            cart.put(e.getId(), new CartGood(e.getId(), e.getName(), e.getCount(), e.getPoint()));
        } else if (event instanceof GoodMinusEventBean) {
            // A minus event changes only the count of a line already in the cart; an unknown id
            // adds nothing.
            CartGood good = cart.get(((GoodMinusEventBean) event).getId());
            if (good != null) {
                good.count = ((GoodMinusEventBean) event).getCount();
            }
        } else if (event instanceof GoodZeroEventBean) {
            // A zero event removes the line completely.
            cart.remove(((GoodZeroEventBean) event).getId());
        } else {
            // Any other event returns without a redraw.
            return;
        }
        showCart();
    }

    private void showCart() {
        StringBuilder names = new StringBuilder();
        // The total sums count times point over the lines with a count above zero. For example, A
        // x2 at 10 and B x1 at 5 show "Ax2、Bx1" and 25 points.
        int total = 0;
        for (CartGood good : cart.values()) {
            if (good.count > 0) {
                names.append(names.length() > 0 ? "、" : "").append(good.name).append("x").append(good.count);
                total += good.count * good.point;
            }
        }
        cartTv.setText(names.length() == 0 ? "兑换车为空" : names + "\n共" + total + "积分");
    }

    private void searchRecover() {
        NetWork.newInstance().searchRecover(accessToken, id, new Callback<SearchRecoverBean>() {
            @Override
            public void onResponse(Call<SearchRecoverBean> call, Response<SearchRecoverBean> response) {
                // A reply that is not 200 or has no body is dropped without a message.
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                if (response.body().isResult()) {
                    SearchRecoverBean.ContentBean user = response.body().getContent();
                    houseId = user.getHouseId();
                    entityNo = user.getEntityNo();
                    userNameTv.setText("姓名：" + user.getName());
                    cardNumberTv.setText("卡号：" + user.getEntityNo());
                    userPointTv.setText("积分：" + user.getPoints());
                    // Types are requested only after the resident is known, because each goods
                    // request sends houseId.
                    getTypes();
                } else {
                    onRefused(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<SearchRecoverBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void getTypes() {
        NetWork.newInstance().getGoodsType(accessToken, new Callback<GoodsFirstBean>() {
            @Override
            public void onResponse(Call<GoodsFirstBean> call, Response<GoodsFirstBean> response) {
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                if (response.body().isResult()) {
                    for (GoodsFirstBean.ContentBean type : response.body().getContent()) {
                        // Each tab shows dicValue and carries dicKey as its tag, which getGoods
                        // then sends as the type.
                        typeTabs.addTab(typeTabs.newTab().setText(type.getDicValue()).setTag(type.getDicKey()));
                    }
                } else {
                    onRefused(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<GoodsFirstBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Shows the goods of one type in fresh rows; a reply for a type no longer selected is dropped.
     */
    private void getGoods(final String type) {
        // The tag string is turned into the int type that the request takes, using IntegerUtil.
        NetWork.newInstance().getGoodsDetail(accessToken, houseId, IntegerUtil.parseInt(type), 100, 1, new Callback<GoodBean>() {
            @Override
            public void onResponse(Call<GoodBean> call, Response<GoodBean> response) {
                // Tabs can be switched faster than replies come back. A reply whose type no longer
                // matches the selected tab's tag is dropped, so an older reply cannot replace a
                // newer one.
                TabLayout.Tab selected = typeTabs.getTabAt(typeTabs.getSelectedTabPosition());
                if (response.body() == null || response.code() != 200 || selected == null || !type.equals(selected.getTag())) {
                    return;
                }
                if (response.body().isResult()) {
                    // Replacing the adapter discards the previous type's rows and their counts,
                    // while the cart map keeps its lines.
                    goodsRv.setAdapter(new ShopGoodsAdapter(response.body().getContent()));
                } else {
                    onRefused(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<GoodBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void buy(String orderDetailList) {
        // Sends the resident id, card number and house from the lookup together with the JSON
        // lines.
        NetWork.newInstance().buyGood(accessToken, id, entityNo, houseId, orderDetailList, new Callback<BuyGoodBean>() {
            @Override
            public void onResponse(Call<BuyGoodBean> call, Response<BuyGoodBean> response) {
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                if (response.body().isResult()) {
                    ToastUtil.showShortToast("兑换成功！");
                    // Shows the server's remaining points instead of subtracting the total
                    // locally.
                    userPointTv.setText("积分：" + response.body().getContent().getLeftPoints());
                    cart.clear();
                    showCart();
                    // Reloading the selected type rebuilds its rows, so their counts start over
                    // along with the emptied cart.
                    TabLayout.Tab selected = typeTabs.getTabAt(typeTabs.getSelectedTabPosition());
                    if (selected != null) {
                        getGoods((String) selected.getTag());
                    }
                } else {
                    onRefused(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BuyGoodBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * One cart line; only goodsId and count go into the order's JSON.
     */
    private static class CartGood {
        private String goodsId;
        /**
         * name and point are used only for showCart's summary.
         */
        private transient String name;
        /**
         * count is changed in place by minus events; add and plus events replace the whole line
         * instead.
         */
        private int count;
        private transient int point;

        CartGood(String goodsId, String name, int count, int point) {
            this.goodsId = goodsId;
            this.name = name;
            this.count = count;
            this.point = point;
        }
    }
}
