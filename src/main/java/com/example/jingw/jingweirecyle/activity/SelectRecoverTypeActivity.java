/*
 * Lets an operator find a resident's account and open the next screen for it. There are two ways
 * in: type a phone or card number and search, or scan a code. The type passed in by getIntent
 * decides both the toolbar title and where a chosen account goes: 1 opens BlueToothWeightActivity
 * and 2 opens ShopActivity. The access token and address are read from SpUtils in create. Search
 * results are rebuilt into list and pushed to the adapter. A scan result arrives in
 * onActivityResult and is passed to getRecoverUser. Both network callbacks treat server codes
 * 20002 and 20003 as an expired login: they clear the stored session and send the user to
 * LoginActivity.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.listview.RecoverAdapter;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CodeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverListBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectRecoverTypeActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.phone_number_et)
    EditText phoneNumberEt;
    @BindView(R.id.card_number_et)
    EditText cardNumberEt;
    @BindView(R.id.loaction_et)
    EditText loactionEt;
    @BindView(R.id.search_list_view)
    ListView searchListView;
    @BindView(R.id.emptyview)
    View emptyView;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    /**
     * Only 1 and 2 have an effect. Any other value, including the default 0 when the extra is
     * missing, leaves the title as it is and makes item clicks and scans do nothing.
     */
    private int type;
    private SpUtils spUtils;
    /**
     * Read once in create, so later changes to the stored address are not shown on this screen.
     */
    private String adress;
    private String accessToken;
    /**
     * Item clicks index into this list by position, so it must hold the same entries in the same
     * order as the adapter shows. It is given to the adapter at construction and again through
     * refresh after each change.
     */
    private List<SearchRecoverListBean.ContentBean> list = new ArrayList<>();
    private RecoverAdapter recoverAdapter;

    /**
     * Callers pass 1 or 2 for type. The value is read back in create under the same "TYPE" key.
     */
    public static Intent getIntent(int type) {
        Intent intent = IntentUtil.getIntent(SelectRecoverTypeActivity.class);
        intent.putExtra("TYPE", type);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_recover_type;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        // Falls back to 0 when the caller did not set "TYPE".
        type = getIntent().getIntExtra("TYPE", 0);
        if (type == 1) {
            toolbarTitle.setText("人工回收");
        } else if (type == 2) {
            toolbarTitle.setText("人工兑换");
        }
        spUtils = new SpUtils(this);
        adress = spUtils.getString("LOCATION_ADRESS");
        accessToken = spUtils.getString("ACCESS_TOKEN");
        toolbarLoc.setText(adress);

        recoverAdapter = new RecoverAdapter(this, list);
        searchListView.setAdapter(recoverAdapter);
        // The empty view is shown whenever the adapter has no rows, for example before the first
        // search or after a search that failed with an unlisted code.
        searchListView.setEmptyView(emptyView);
        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type == 1) {
                    // The selected record's id is what the next screen receives. For example,
                    // tapping row 2 passes list.get(2).getId().
                    IntentUtil.startActivity(SelectRecoverTypeActivity.this, BlueToothWeightActivity.getIntent(list.get(position).getId()));
                } else if (type == 2) {
                    IntentUtil.startActivity(SelectRecoverTypeActivity.this, ShopActivity.getIntent(list.get(position).getId()));
                }
            }
        });
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @OnClick({R.id.scan_btn, R.id.toolbar_back,R.id.search_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.scan_btn:
                // The scanner's result is not returned here. It comes back later through
                // onActivityResult.
                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator.setPrompt("");
                integrator.setCameraId(0);  //前置或者后置摄像头
                integrator.setBeepEnabled(false);  //扫描成功的「哔哔」声
                integrator.setCaptureActivity(CustomCaptureActivity.class);
                integrator.initiateScan();
                break;
            case R.id.search_btn:
                // The search runs if either field has text. Both values are always sent, so an
                // empty field goes out as "".
                if (TextUtils.isEmpty(phoneNumberEt.getText().toString()) && TextUtils.isEmpty(cardNumberEt.getText().toString())) {
                    ToastUtil.showShortToast("请填写手机号或或卡号");
                }else {
                    searchRecoverList(accessToken,phoneNumberEt.getText().toString(),cardNumberEt.getText().toString());
                }
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    private void searchRecoverList(String accessToken, String phone, String entityNo){
        NetWork.newInstance().searchRecoverList(accessToken, phone, entityNo, new Callback<SearchRecoverListBean>() {
            @Override
            public void onResponse(Call<SearchRecoverListBean> call, Response<SearchRecoverListBean> response) {
                // A null body or any status other than 200 is ignored, with no message, and the
                // current list is kept.
                if (response.body()!=null && response.code()==200) {
                    if (response.body().isResult()) {
                        // Clearing first makes each successful search replace the old results
                        // instead of adding to them. Each returned item is copied field by field
                        // into a new ContentBean.
                        list.clear();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            SearchRecoverListBean.ContentBean bean = new SearchRecoverListBean.ContentBean();
                            bean.setId(response.body().getContent().get(i).getId());
                            bean.setEntityNo(response.body().getContent().get(i).getEntityNo());
                            bean.setHouseAddress(response.body().getContent().get(i).getHouseAddress());
                            bean.setHouseName(response.body().getContent().get(i).getHouseName());
                            bean.setName(response.body().getContent().get(i).getName());
                            bean.setPhone(response.body().getContent().get(i).getPhone());
                            bean.setPoints(response.body().getContent().get(i).getPoints());
                            list.add(bean);
                        }
                        if (recoverAdapter != null) {
                            recoverAdapter.refresh(list);
                        }
                    } else {
                        switch (response.body().getCode()) {
                            case "20001":
                                // Code 20001 only shows a message. Stored login data is left
                                // unchanged.
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                // Clears every stored session key, commits, opens the login screen
                                // and closes this one, so the user must sign in again.
                                ToastUtil.showShortToast("请重新登陆");
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                spUtils.putString("LOCATION_ID", null);
                                spUtils.putString("LOCATION_ADRESS", null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(SelectRecoverTypeActivity.this, LoginActivity.class);
                                finish();
                                break;
                            default:
                                // Any other failure code empties the results so that rows from an
                                // earlier search are not left on screen.
                                list.clear();
                                if (recoverAdapter != null) {
                                    recoverAdapter.refresh(list);
                                }
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchRecoverListBean> call, Throwable t) {
                // On a network failure the list keeps whatever it held before.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Looks up a single account by the scanned code and jumps straight to the next screen. It does
     * not touch list. Failure codes are handled as in searchRecoverList, except that the default
     * case reports an invalid code.
     */
    private void getRecoverUser(String accessToken, String code) {
        NetWork.newInstance().searchRecoverByEntino(accessToken, code, new Callback<CodeBean>() {
            @Override
            public void onResponse(Call<CodeBean> call, Response<CodeBean> response) {
                if (response.body()!=null && response.code()==200) {
                    if (response.body().isResult()) {
                        if (type == 1){
                            IntentUtil.startActivity(SelectRecoverTypeActivity.this,BlueToothWeightActivity.getIntent(response.body().getContent().getId()));
                        }else if (type == 2){
                            IntentUtil.startActivity(SelectRecoverTypeActivity.this,ShopActivity.getIntent(response.body().getContent().getId()));
                        }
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
                                IntentUtil.startActivityWithoutParam(SelectRecoverTypeActivity.this, LoginActivity.class);
                                finish();
                                break;
                            default:
                                ToastUtil.showShortToast("无效编码！");
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CodeBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that did not come from the scanner, so
        // those are skipped.
        IntentResult result = IntentIntegrator.parseActivityResult(
                requestCode, resultCode, intent);
        if (result != null) {
            // Null contents means the user left the scanner without reading a code.
            if (result.getContents() == null) {
                Log.d("TAG", "Cancelled");
                Toast.makeText(this, "取消扫描", Toast.LENGTH_LONG).show();
            } else {
                Log.d("TAG", "Scanned: " + result.getContents());
                getRecoverUser(accessToken, result.getContents().toString());
            }
        }
    }
}
