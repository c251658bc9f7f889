/*
 * Shows a card user's profile and opens record screens about that user. create reads USER_ID from
 * the intent, seeds userId with it, and loads the profile with the stored token. The callback
 * fills the header and detail text views and replaces userId with the id the server returns. Each
 * record button reads userId at the moment of the tap, so taps before the load use the passed-in
 * id. Codes 20002 and 20003 clear stored login state and go to LoginActivity.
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
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CardUserBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HouseCardUserInfoActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.name_user_tv)
    TextView nameUserTv;
    @BindView(R.id.phone_user_tv)
    TextView phoneUserTv;
    @BindView(R.id.identity_num_tv)
    TextView identityNumTv;
    @BindView(R.id.house_card_name_tv)
    TextView houseCardNameTv;
    @BindView(R.id.card_info_name_tv)
    TextView cardInfoNameTv;
    @BindView(R.id.card_info_sex_tv)
    TextView cardInfoSexTv;
    @BindView(R.id.card_info_phone_tv)
    TextView cardInfoPhoneTv;
    @BindView(R.id.card_info_enity_no_tv)
    TextView cardInfoEnityNoTv;
    @BindView(R.id.card_info_location_tv)
    TextView cardInfoLocationTv;
    @BindView(R.id.card_info_reigster_time_tv)
    TextView cardInfoReigsterTimeTv;
    @BindView(R.id.card_info_point_tv)
    TextView cardInfoPointTv;
    @BindView(R.id.card_info_status_tv)
    TextView cardInfoStatusTv;
    /**
     * The address is read from preferences once in create and shown in the toolbar.
     */
    private String adress;
    private SpUtils spUtils;
    /**
     * The passed-in id is used only for the profile request, and the buttons use userId instead.
     */
    private String id;
    private String accessToken;
    /**
     * What the record buttons pass on: the id passed in until the profile loads, then the id
     * returned by the server in the profile content.
     */
    private String userId;

    /**
     * The key USER_ID must match the one create reads.
     */
    public static Intent getIntent(String userId) {
        Intent intent= IntentUtil.getIntent(HouseCardUserInfoActivity.class);
        intent.putExtra("USER_ID",userId);
        return intent;
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_house_card_user_info;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("用户详情");
        spUtils=new SpUtils(this);
        adress=spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);
        id=getIntent().getStringExtra("USER_ID");
        userId=id;
        accessToken=spUtils.getString("ACCESS_TOKEN");
        // The request is asynchronous, so the text views keep their layout text until the response
        // arrives.
        getUserInfo(accessToken,id);

    }

    private void getUserInfo(String token, String id) {
        NetWork.newInstance().getHouseUserInfo(token, id, new Callback<CardUserBean>() {
            @Override
            public void onResponse(Call<CardUserBean> call, Response<CardUserBean> response) {
                // A null body or any status other than 200 shows the same toast as onFailure.
                if(response.body()!=null&&response.code()==200){
                    // A false result, or a true result with null content, goes to the code switch,
                    // and userId then keeps the passed-in id.
                    if(response.body().isResult()&&response.body().getContent()!= null){
                        // A successful load replaces the id passed in with the server's id.
                        userId=response.body().getContent().getId();
                        // Name and phone appear twice, unlabelled in the header and labelled in
                        // the detail rows.
                        nameUserTv.setText(response.body().getContent().getName());
                        phoneUserTv.setText(response.body().getContent().getPhone());
                        identityNumTv.setText("身份证号："+response.body().getContent().getIdentityCard());
                        houseCardNameTv.setText("区域名称："+response.body().getContent().getHouseName());
                        cardInfoNameTv.setText("姓名："+response.body().getContent().getName());
                        cardInfoSexTv.setText("性别："+response.body().getContent().getSexStr());
                        cardInfoPhoneTv.setText("手机号："+response.body().getContent().getPhone());
                        cardInfoEnityNoTv.setText("居民卡号："+response.body().getContent().getEntityNo());
                        cardInfoLocationTv.setText("地址："+response.body().getContent().getDoorAddress());
                        cardInfoReigsterTimeTv.setText("注册时间："+response.body().getContent().getCreateTimeStr());
                        // The points get a label and a "分" suffix, so 120 points shows as
                        // "账户积分：120分".
                        cardInfoPointTv.setText("账户积分："+response.body().getContent().getPoints()+"分");
                        cardInfoStatusTv.setText("状态："+response.body().getContent().getRecodeStateStr());

                    }else{
                        switch (response.body().getCode()){
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                // The four login keys are committed before LoginActivity starts,
                                // and finish removes this screen so Back does not return to it.
                                spUtils.putBoolean("IS_LOGIN",false);
                                spUtils.putString("ACCESS_TOKEN",null);
                                spUtils.putString("LOCATION_ID",null);
                                spUtils.putString("LOCATION_ADRESS",null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(HouseCardUserInfoActivity.this, LoginActivity.class);
                                finish();
                                break;
                            // Any other server code is ignored without a message.
                            default:
                                break;
                        }
                    }
                }else{
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<CardUserBean> call, Throwable t) {
                // The transport-failure toast matches the one shown for a null body or a status
                // other than 200.
                ToastUtil.showShortToast("网络错误！");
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
     * One handler serves all seven ids, and each case except back and people_recyle_btn passes the
     * current userId on.
     */
    @OnClick({R.id.toolbar_back,R.id.bag_record_btn,R.id.point_record_btn,R.id.point_exchange_btn,R.id.check_evaluate_btn,R.id.recyle_check_btn,R.id.people_recyle_btn})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.bag_record_btn:
                // userId is read when the button is tapped, so it carries the server's id only
                // after the profile has loaded.
                IntentUtil.startActivity(view,GetBagActivity.getIntent(userId));
                break;
            case R.id.point_record_btn:
                IntentUtil.startActivity(view,PointRecordActivity.getIntent(userId));
                break;
            case R.id.point_exchange_btn:
                IntentUtil.startActivity(view,PointExchangeActivity.getIntent(userId));
                break;
            case R.id.check_evaluate_btn:
                IntentUtil.startActivity(view,DryWetActivity.getIntent(userId));
                break;
            case R.id.recyle_check_btn:
                IntentUtil.startActivity(view,RecyleActivity.getIntent(userId));
                break;
            case R.id.people_recyle_btn:
                // This screen opens with no user id, unlike the other record buttons.
                IntentUtil.startActivityWithoutParam(view,RecoverNotesActivity.class);
                break;

        }
    }
}
