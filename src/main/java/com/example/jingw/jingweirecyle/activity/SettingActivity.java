/*
 * Settings screen with a back button and a logout button. Logout sends the stored access token to
 * the server. Only when the reply is 200 with a true result does it clear the stored login,
 * location and token, commit, open LoginActivity and close this screen. The token is read once in
 * create, so create must run before any logout click.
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
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExitLoginBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private SpUtils spUtils;
    private String accessToken;


    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("设置");
        spUtils = new SpUtils(this);
        // The token is read once here and reused by every logout attempt from this screen.
        accessToken = spUtils.getString("ACCESS_TOKEN");
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    private void exitLogin(String accessToken){
        NetWork.newInstance().exitLogin(accessToken, new Callback<ExitLoginBean>() {
            @Override
            public void onResponse(Call<ExitLoginBean> call, Response<ExitLoginBean> response) {
                if (response.body()!=null && response.code()==200) {
                    // A false result, a null body or a status other than 200 does nothing and
                    // shows no message, so the user stays logged in here.
                    if (response.body().isResult()) {
                        spUtils.putBoolean("IS_LOGIN", false);
                        spUtils.putString("ACCESS_TOKEN", null);
                        spUtils.putString("LOCATION_ID", null);
                        spUtils.putString("LOCATION_ADRESS", null);
                        // The keys are cleared before LoginActivity opens, so it starts with no
                        // saved session.
                        spUtils.commit();
                        IntentUtil.startActivityWithoutParam(SettingActivity.this, LoginActivity.class);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<ExitLoginBean> call, Throwable t) {
                // A network failure only shows a toast and leaves the stored session as it is.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.exit_login_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.exit_login_btn:
                exitLogin(accessToken);
                break;
        }
    }
}
