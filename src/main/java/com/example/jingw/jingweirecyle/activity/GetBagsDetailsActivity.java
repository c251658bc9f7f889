/*
 * Shows one bag-pickup record. create reads the record id from the CHECK_ID intent extra and the
 * ACCESS_TOKEN from preferences, then requests the record. The response callback fills the bound
 * text views with labelled fields. Server codes 20002 and 20003 clear the stored login state, open
 * LoginActivity and close this screen, while 20001 only shows a toast. create writes the toolbar
 * title at once, so it relies on the bound views being set before it runs.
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
import com.example.jingw.jingweirecyle.data.api.Recyler.model.BagDetailsBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetBagsDetailsActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.bag_num_card_tv)
    TextView bagNumCardTv;
    @BindView(R.id.bag_get_time_tv)
    TextView bagGetTimeTv;
    @BindView(R.id.rubbish_bag_type_tv)
    TextView rubbishBagTypeTv;
    @BindView(R.id.bag_code_tv)
    TextView bagCodeTv;
    @BindView(R.id.get_type_tv)
    TextView getTypeTv;
    @BindView(R.id.check_status_tv)
    TextView checkStatusTv;
    @BindView(R.id.check_machine_name_tv)
    TextView checkMachineNameTv;
    private SpUtils spUtils;
    private String id;
    private String accessToken;

    /**
     * The id is stored under the CHECK_ID key, which create reads back, so both places must use
     * the same key.
     */
    public static Intent getIntent(String id){
        Intent intent= IntentUtil.getIntent(GetBagsDetailsActivity.class);
        intent.putExtra("CHECK_ID",id);
        return intent;
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_get_bag_details;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("取袋记录详情");
        spUtils=new SpUtils(this);
        // getStringExtra returns null when the screen was started without this extra, and that
        // null is passed on to the request unchanged.
        id=getIntent().getStringExtra("CHECK_ID");

        accessToken=spUtils.getString("ACCESS_TOKEN");

        // The request is asynchronous, so every text view keeps its layout text until onResponse
        // runs.
        getBagDetail(accessToken,id);
    }

    private void getBagDetail(String token, String id) {
        NetWork.newInstance().getBagDetail(token, id, new Callback<BagDetailsBean>() {
            @Override
            public void onResponse(Call<BagDetailsBean> call, Response<BagDetailsBean> response) {
                // A null body or a status other than 200 ends here with nothing shown, unlike
                // onFailure, which shows a toast.
                if(response.body()!=null&&response.code()==200){
                    // A true result with null content is treated like a failed result and falls
                    // through to the code switch.
                    if(response.body().isResult()&&response.body().getContent()!= null){
                        bagNumCardTv.setText("卡号："+response.body().getContent().getUserCardNo());
                        bagGetTimeTv.setText("取袋时间："+response.body().getContent().getCreateTimeStr());
                        rubbishBagTypeTv.setText("垃圾袋类型："+response.body().getContent().getGoodsTypeStr());
                        bagCodeTv.setText("垃圾袋二维："+response.body().getContent().getQrCodeId());
                        getTypeTv.setText("取袋方式："+response.body().getContent().getReceiveTypeStr());
                        checkStatusTv.setText("记录状态："+response.body().getContent().getRecodeStateStr());
                        checkMachineNameTv.setText("取袋机器名称："+response.body().getContent().getEquipmentName());
                    }else{
                        switch (response.body().getCode()){
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                // All four login keys are cleared and committed before
                                // LoginActivity starts, and finish then removes this screen so
                                // Back does not return to it.
                                spUtils.putString("LOCATION_ID",null);
                                spUtils.putString("LOCATION_ADRESS",null);
                                spUtils.putBoolean("IS_LOGIN",false);
                                spUtils.putString("ACCESS_TOKEN",null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(GetBagsDetailsActivity.this, LoginActivity.class);
                                finish();
                                break;
                            // Any other server code is ignored without a message.
                            default:
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BagDetailsBean> call, Throwable t) {
                // On a transport failure only a toast is shown, and the fields keep their layout
                // text.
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

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
