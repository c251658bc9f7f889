/*
 * Looks up one resident by the id passed in the intent, builds tabbed grids of recovery rules,
 * prices the typed weight against the chosen rule and submits the record. Control runs as a chain:
 * create starts searchRecover, whose success stores houseId and entityNo and only then calls
 * getFirstTypes. That method makes one GridView per first-level class and has getSecondTypes fill
 * each one. Picking a rule or editing the weight both call calculate, which keeps points in step
 * with the screen, and submit sends ruleId, houseId, entityNo and points together. Every reply
 * that is not a result goes to onRefused.
 */
package com.example.jingw.jingweirecyle.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.PointBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverFirstClassifyBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverSecondClassifyBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SubmitRubbishRecoverBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Manual recovery for one resident: pick a recovery rule, type the weight, see its points and
 * submit. The Bluetooth button only asks Android to turn Bluetooth on.
 */
public class BlueToothWeightActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.village_tv)
    TextView villageTv;
    @BindView(R.id.card_number_tv)
    TextView cardNumberTv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.location_tv)
    TextView locationTv;
    @BindView(R.id.rubbish_type_tv)
    TextView rubbishTypeTv;
    @BindView(R.id.rubbish_weight_et)
    EditText rubbishWeightEt;
    @BindView(R.id.conect_blue_btn)
    Button conectBlueBtn;
    @BindView(R.id.blue_weight_ll)
    LinearLayout blueWeightLl;
    @BindView(R.id.accumulate_points_tv)
    TextView accumulatePointsTv;
    @BindView(R.id.submit_weight_tv)
    TextView submitWeightTv;
    @BindView(R.id.user_point_tv)
    TextView userPointTv;
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    private SpUtils spUtils;
    private String accessToken;
    /**
     * Resident id from the "ID" extra; it is sent both to look the resident up and with the
     * submitted record.
     */
    private String id;
    /**
     * Set by the resident lookup and sent by getSecondTypes, which is why the rule lists are only
     * fetched after that lookup has succeeded.
     */
    private String houseId;
    /**
     * Card number from the lookup, passed unchanged with the submit.
     */
    private String entityNo;
    /** The chosen second-level rule; null until one is picked. */
    private String ruleId;
    /**
     * Points from the last accepted calculate reply; calculate resets it to 0 on every change, so
     * submit sends whatever the last reply matching the current rule and weight set, or 0 if there
     * was none.
     */
    private int points;

    /**
     * Builds the start intent; create reads the "ID" extra back with the no-argument getIntent()
     * inherited from Activity, which this static overload with a parameter does not hide.
     */
    public static Intent getIntent(String id) {
        Intent intent = IntentUtil.getIntent(BlueToothWeightActivity.class);
        intent.putExtra("ID", id);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_blue_tooth_weight;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("人工回收");
        id = getIntent().getStringExtra("ID");
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        toolbarLoc.setText(spUtils.getString("LOCATION_ADRESS"));
        // Every edit of the weight, including the clearing after a successful submit, reruns
        // calculate, so the points shown never belong to an older weight.
        rubbishWeightEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculate();
            }
        });
        // Starts the lookup chain; the rule tabs stay empty until the resident is found.
        searchRecover();
    }

    @OnClick({R.id.toolbar_back, R.id.conect_blue_btn, R.id.submit_weight_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.conect_blue_btn:
                // Only shows the system prompt to turn Bluetooth on, with request code 1; no
                // weight is read from any device here.
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
                break;
            case R.id.submit_weight_tv:
                // Both a rule and a weight above zero are needed; an empty or non-numeric entry
                // counts as 0 and is refused.
                if (ruleId == null || weight() <= 0) {
                    ToastUtil.showShortToast("请选择回收类型并填写重量");
                } else {
                    submit();
                }
                break;
        }
    }

    /**
     * Parses the weight field and returns 0 when it does not parse: "" or "2kg" throw
     * NumberFormatException and give 0, while "2.5" gives 2.5f. Callers treat anything not above 0
     * as no weight.
     */
    private float weight() {
        try {
            return Float.parseFloat(rubbishWeightEt.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void searchRecover() {
        NetWork.newInstance().searchRecover(accessToken, id, new Callback<SearchRecoverBean>() {
            @Override
            public void onResponse(Call<SearchRecoverBean> call, Response<SearchRecoverBean> response) {
                // A missing body or any status other than 200 is dropped without a message; only
                // transport failures reach the toast in onFailure.
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                if (response.body().isResult()) {
                    SearchRecoverBean.ContentBean user = response.body().getContent();
                    houseId = user.getHouseId();
                    entityNo = user.getEntityNo();
                    userNameTv.setText("姓名：" + user.getName());
                    cardNumberTv.setText("卡号：" + user.getEntityNo());
                    villageTv.setText("小区：" + user.getHouseName());
                    locationTv.setText("住址：" + user.getHouseAddress());
                    userPointTv.setText("积分：" + user.getPoints());
                    // Called only from here, so the rule lists are never requested before houseId
                    // is known.
                    getFirstTypes();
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

    private void getFirstTypes() {
        NetWork.newInstance().getRubbishFirstType(accessToken, new Callback<RecoverFirstClassifyBean>() {
            @Override
            public void onResponse(Call<RecoverFirstClassifyBean> call, Response<RecoverFirstClassifyBean> response) {
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                if (response.body().isResult()) {
                    List<RecoverFirstClassifyBean.ContentBean> firsts = response.body().getContent();
                    List<GridView> pages = new ArrayList<>();
                    // One page per first-level class, in reply order; each grid is created empty
                    // and filled later by its own request, so a tab can appear before its rules.
                    for (RecoverFirstClassifyBean.ContentBean first : firsts) {
                        GridView grid = new GridView(BlueToothWeightActivity.this);
                        grid.setNumColumns(3);
                        pages.add(grid);
                        // These requests run side by side and may reply in any order; each reply
                        // fills only the grid it was given.
                        getSecondTypes(first.getDicKey(), grid);
                    }
                    // Titles and pages are handed over in the same order, so tab i shows the name
                    // of firsts[i] above pages[i].
                    profileViewpager.setAdapter(new RulePagerAdapter(firsts, pages));
                    profileTabs.setupWithViewPager(profileViewpager);
                } else {
                    onRefused(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<RecoverFirstClassifyBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void getSecondTypes(String firstKey, final GridView grid) {
        NetWork.newInstance().getRubbishSecondType(accessToken, houseId, firstKey, new Callback<RecoverSecondClassifyBean>() {
            @Override
            public void onResponse(Call<RecoverSecondClassifyBean> call, Response<RecoverSecondClassifyBean> response) {
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                if (response.body().isResult()) {
                    // The list is captured final so the click listener can map a grid position
                    // straight back to its rule; names is built in the same order.
                    final List<RecoverSecondClassifyBean.ContentBean> rules = response.body().getContent();
                    List<String> names = new ArrayList<>();
                    for (RecoverSecondClassifyBean.ContentBean rule : rules) {
                        names.add(rule.getDicValue());
                    }
                    grid.setAdapter(new ArrayAdapter<>(BlueToothWeightActivity.this, R.layout.recovery_rule_item, names));
                    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
                            // A single ruleId serves the whole screen, so picking a rule in any
                            // tab replaces the one picked before.
                            ruleId = rules.get(position).getDicKey();
                            rubbishTypeTv.setText(rules.get(position).getDicValue());
                            calculate();
                        }
                    });
                } else {
                    onRefused(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<RecoverSecondClassifyBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Asks the server for the points of the chosen rule and typed weight. A reply is shown only if
     * rule and weight are still the ones it was asked for.
     */
    private void calculate() {
        // The old result is cleared first, so a rule or weight that cannot be priced shows nothing
        // rather than the previous points.
        points = 0;
        accumulatePointsTv.setText("");
        // Snapshot of the inputs this request is for, compared again when the reply arrives.
        final String rule = ruleId;
        final String typed = rubbishWeightEt.getText().toString();
        if (rule == null || weight() <= 0) {
            return;
        }
        NetWork.newInstance().calculatePoint(accessToken, rule, weight(), new Callback<PointBean>() {
            @Override
            public void onResponse(Call<PointBean> call, Response<PointBean> response) {
                // Stale replies are dropped: typing "2" and then "2.5" sends two requests, and if
                // the reply for "2" comes last, its captured "2" no longer equals the field and it
                // is ignored.
                if (response.body() == null || response.code() != 200
                        || !rule.equals(ruleId) || !typed.equals(rubbishWeightEt.getText().toString())) {
                    return;
                }
                if (response.body().isResult()) {
                    points = response.body().getContent().getPoints();
                    accumulatePointsTv.setText("本次积分：" + points);
                } else {
                    onRefused(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<PointBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void submit() {
        // The weight goes as the field's raw text, while calculate sent the parsed float; points
        // is the value from the last accepted calculate reply.
        NetWork.newInstance().submitRubbish(accessToken, id, houseId, rubbishWeightEt.getText().toString(), ruleId,
                String.valueOf(points), entityNo, "", new Callback<SubmitRubbishRecoverBean>() {
            @Override
            public void onResponse(Call<SubmitRubbishRecoverBean> call, Response<SubmitRubbishRecoverBean> response) {
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                if (response.body().isResult()) {
                    ToastUtil.showShortToast("提交成功！");
                    // The new balance is taken from the submit reply, without a new lookup.
                    userPointTv.setText("积分：" + response.body().getContent().getLeftPoints());
                    // Clearing the field fires the TextWatcher, so calculate resets points to 0
                    // while ruleId stays picked for the next weight.
                    rubbishWeightEt.setText("");
                } else {
                    onRefused(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<SubmitRubbishRecoverBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * One page of second-level rules per first-level class; the class names are the tab titles.
     */
    private static class RulePagerAdapter extends PagerAdapter {
        /**
         * Parallel lists: entry i of firsts gives the title of entry i of pages.
         */
        private List<RecoverFirstClassifyBean.ContentBean> firsts;
        private List<GridView> pages;

        RulePagerAdapter(List<RecoverFirstClassifyBean.ContentBean> firsts, List<GridView> pages) {
            this.firsts = firsts;
            this.pages = pages;
        }

        @Override
        public int getCount() {
            // Both lists have equal length, since getFirstTypes adds one grid per class.
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the grid; it stays in pages and is attached again when the user swipes
            // back, keeping its adapter and click listener.
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return firsts.get(position).getDicValue();
        }
    }
}
