/*
 * Shows the signed-in user's phone, department and name. create titles the toolbar, reads the
 * stored access token and requests the user info, filling three text views when the server accepts
 * it. A rejected request with code 20002 or 20003 wipes the saved session and sends the user back
 * to LoginActivity. The back button simply closes the screen.
 */
package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UserInfoBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonInfoActivity extends BaseActivity {

    /**
     * Read from preferences in create and passed unchanged to the request; it is not refreshed
     * while the screen is open.
     */
    private String accessToken;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.person_tel_tv)
    TextView personTelTv;
    @BindView(R.id.person_identity_tv)
    TextView personIdentityTv;
    @BindView(R.id.person_dept_tv)
    TextView personDeptTv;
    private SpUtils spUtils;

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }


    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("个人信息");
        spUtils = new SpUtils(this);
        // Uses the same key that LoginActivity writes the token under after a successful sign-in.
        accessToken = spUtils.getString("ACCESS_TOKEN");
        getUserInfo(accessToken);
    }
    @OnClick({R.id.toolbar_back})
    public void OnClick(View view){
        if (view.getId() == R.id.toolbar_back){
            finish();
        }
    }

    private void getUserInfo(String accessToken){
        NetWork.newInstance().getUserInfo(accessToken, new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                // A missing body or a status other than 200 leaves the three fields unchanged with
                // no message.
                if (response.body() != null && response.code() == 200){
                    if (response.body().isResult()){
                        personTelTv.setText(response.body().getContent().getPhone());
                        personDeptTv.setText(response.body().getContent().getDeptName());
                        // The identity text view receives the user name from the response, not an
                        // identity number.
                        personIdentityTv.setText(response.body().getContent().getUserName());
                    }else {
                        // Only the three listed codes are handled: 20001 only shows a toast and
                        // keeps the screen open, and any other failing code does nothing.
                        switch (response.body().getCode()){
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                // clear the stored session and return to login
                                ToastUtil.showShortToast("请重新登陆");
                                // All four keys written at login are reset, so no stale token or
                                // location is left behind after the return to login.
                                spUtils.putBoolean("IS_LOGIN",false);
                                spUtils.putString("ACCESS_TOKEN",null);
                                spUtils.putString("LOCATION_ID",null);
                                spUtils.putString("LOCATION_ADRESS",null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(PersonInfoActivity.this,LoginActivity.class);
                                finish();
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }
}
