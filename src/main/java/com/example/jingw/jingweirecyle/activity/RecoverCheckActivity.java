/*
 * Shows the details of one recycling inspection record, fetched from the server by an id passed in
 * the intent. getIntent builds the launching intent with that id under CHECK_ID, and create reads
 * it back along with the access token stored in SpUtils, then starts the request. On success, the
 * Retrofit callback fills the bound TextViews. For some error codes in the body it either shows a
 * toast or wipes the stored login and sends the user to LoginActivity. create uses the bound views
 * directly, so binding must be done before it runs.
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
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecyleDetailsBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecoverCheckActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView  toolbarTitle;
    @BindView(R.id.rubbish_num_card_tv)
    TextView  rubbishNumCardTv;
    @BindView(R.id.rubbish_type_tv)
    TextView  rubbishTypeTv;
    @BindView(R.id.rubbish_weight_tv)
    TextView  rubbishWeightTv;
    @BindView(R.id.rubbish_get_point_tv)
    TextView  rubbishGetPointTv;
    @BindView(R.id.is_pass_tv)
    TextView  isPassTv;
    @BindView(R.id.rubbish_check_time_tv)
    TextView  rubbishCheckTimeTv;
    @BindView(R.id.check_rubbish_name_tv)
    TextView  checkRubbishNameTv;
    @BindView(R.id.rubbish_check_loc_tv)
    TextView  rubbishCheckLocTv;
    private String id;
    private String accessToken;
    private SpUtils spUtils;

    /**
     * Callers use this factory so the id is stored under the same CHECK_ID key that create reads;
     * a missing extra leaves id null.
     */
    public static Intent getIntent(String id){
        Intent intent = IntentUtil.getIntent(RecoverCheckActivity.class);
        intent.putExtra("CHECK_ID",id);
        return intent;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("回收巡检详情");
        spUtils = new SpUtils(this);
        id = getIntent().getStringExtra("CHECK_ID");
        // The token is null if nothing was stored or after the forced logout below clears it; the
        // request is still sent.
        accessToken = spUtils.getString("ACCESS_TOKEN");
        getRecyleDetail(accessToken,id);
    }

    private void getRecyleDetail(String accessToken ,String checkId){
        NetWork.newInstance().getRecyleDetail(accessToken, checkId, new Callback<RecyleDetailsBean>() {
            @Override
            public void onResponse(Call<RecyleDetailsBean> call, Response<RecyleDetailsBean> response) {
                // Both a non-null body and HTTP 200 are required; any other status, or an empty
                // body, falls through silently with no toast, and the fields keep their layout
                // text.
                if(response.body() != null && response.code() == 200){
                    // The body's own result flag decides between filling the screen and handling
                    // its error code. A true result with null content is also handled as an error.
                    if(response.body().isResult() && response.body().getContent() !=null){
                        // Each value is joined onto a fixed label, so a null value shows as the
                        // text "null" after the label.
                        rubbishNumCardTv.setText("卡号："+response.body().getContent().getCardNo());
                        rubbishTypeTv.setText("垃圾袋类型："+response.body().getContent().getGarbageTypeName());
                        rubbishWeightTv.setText("重量："+response.body().getContent().getGarbageWeight());
                        rubbishCheckTimeTv.setText("巡检时间："+response.body().getContent().getCheckTimeStr());
                        rubbishGetPointTv.setText("获取积分数："+response.body().getContent().getGetPoints());
                        checkRubbishNameTv.setText("巡检人姓名："+response.body().getContent().getCheckUserName());
                        rubbishCheckLocTv.setText("所在区域："+response.body().getContent().getCheckUserHouse());
                        // The pass flag picks one of two fixed result strings.
                        if(response.body().getContent().isIsPass()){
                            isPassTv.setText("巡检结果：通过");
                        } else{
                            isPassTv.setText("巡检结果：不通过");
                        }
                    } else{
                        // A switch on a String throws NullPointerException if the code is null.
                        // Codes other than the three listed do nothing, so the screen stays
                        // unfilled with no message.
                        switch (response.body().getCode()){
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            // 20002 and 20003 share one branch. It clears the stored location,
                            // login flag and token, opens LoginActivity and closes this screen.
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                spUtils.putString("LOCATION_ID",null);
                                spUtils.putString("LOCATION_ADRESS",null);
                                spUtils.putBoolean("IS_LOGIN",false);
                                spUtils.putString("ACCESS_TOKEN",null);
                                // The four puts above are only written out when commit runs.
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(RecoverCheckActivity.this,LoginActivity.class);
                                // finish removes this screen, so Back from the login screen does
                                // not return to details that needed the cleared token.
                                finish();
                                break;
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<RecyleDetailsBean> call, Throwable t) {
                // Transport or parse failures only show a toast; the fields stay as laid out and
                // nothing is retried.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_recover_check;
    }

    @Override
    protected boolean isNeedEventBus() {
        // This screen does not ask BaseActivity for the event bus, unlike RecoverNotesActivity;
        // session errors are handled here only through the response codes above.
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Only toolbar_back is wired to this method, so the switch has a single case.
     */
    @OnClick(R.id.toolbar_back)
    public  void OnClick(View view){
        switch (view.getId()){
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
