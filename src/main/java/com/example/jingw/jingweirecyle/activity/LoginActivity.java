/*
 * Signs a user in against the server and routes them to the main screen. Focus listeners on the
 * two input fields swap each field's icon between an active and a default image. A tap on the
 * login button checks that both fields hold text and only then sends the request. The callback
 * saves the login flag and token, chooses how the managed house list reaches MainActivity, and
 * closes this screen. Wrong credentials, an empty house list and network errors each leave this
 * screen open with a toast.
 */
package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.LoginBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_name_et)
    EditText loginNameEt;
    @BindView(R.id.login_pwd_et)
    EditText loginPwdEt;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.account_iv)
    ImageView accountIv;
    @BindView(R.id.pwd_iv)
    ImageView pwdIv;
    /**
     * Created in create and used by the callback to store the session.
     */
    private SpUtils spUtils;

    /**
     * Hold the last submitted account and password; both are overwritten on every tap of the login
     * button.
     */
    private String name;
    private String pwd;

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
        return R.layout.activity_login;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        // The icon shows the focused image while its field has focus and the default one
        // otherwise; the password field below follows the same rule.
        loginNameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    accountIv.setImageResource(R.mipmap.ic_login_account);
                } else {
                    accountIv.setImageResource(R.mipmap.ic_login_account_default);
                }
            }
        });

        loginPwdEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    pwdIv.setImageResource(R.mipmap.ic_login_pwd);
                } else {
                    pwdIv.setImageResource(R.mipmap.ic_login_pwd_default);
                }
            }
        });

    }

    @OnClick({R.id.login_btn})
    public void OnClick(View view) {
        if (view.getId() == R.id.login_btn){
            // The text is not trimmed, so a field holding only spaces counts as filled and is
            // sent.
            name = loginNameEt.getText().toString();
            pwd = loginPwdEt.getText().toString();
            // Both fields must be non-empty; if either is empty no request is made, and one toast
            // covers both cases.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd)){
                loginApp(name,pwd);
            }else {
                ToastUtil.showLongToast("请输入账号或密码！");
            }
        }
    }

    private void loginApp(String account, String password){
        NetWork.newInstance().loginApp(account, password, new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                // A missing body or any status other than 200 is ignored without a message.
                if (response.body() != null && response.code() == 200){
                    // isResult false means the server rejected the credentials; only when it is
                    // true are the content and its house list read.
                    if (response.body().isResult()){
                        // An account with no house has nowhere to work: nothing is saved and this
                        // screen stays open.
                        if (ListUtil.isEmpty(response.body().getContent().getHouseList())){
                            ToastUtil.showShortToast("该账号没有管理的小区");
                            return;
                        }
                        // The login flag and token are committed before any navigation, so they
                        // are saved in both branches below.
                        spUtils.putBoolean("IS_LOGIN",true);
                        spUtils.putString("ACCESS_TOKEN",response.body().getContent().getAppUserToken());
                        spUtils.commit();
                        // With more than one house, the whole list is passed to MainActivity. With
                        // exactly one, its key and value are stored as the current location first.
                        if (response.body().getContent().getHouseList().size()>1){
                            IntentUtil.startActivity(LoginActivity.this,MainActivity.getIntent(response.body().getContent().getHouseList()));
                        }else if (response.body().getContent().getHouseList().size() ==1){
                            // Example: with one house in the list, its dicKey becomes LOCATION_ID
                            // and its dicValue becomes LOCATION_ADRESS, and MainActivity starts
                            // with no extras.
                            spUtils.putString("LOCATION_ID",response.body().getContent().getHouseList().get(0).getDicKey());
                            spUtils.putString("LOCATION_ADRESS",response.body().getContent().getHouseList().get(0).getDicValue());
                            spUtils.commit();
                            IntentUtil.startActivityWithoutParam(LoginActivity.this,MainActivity.class);
                        }
                        // Reached with one or more houses, since zero returned earlier; finishing
                        // removes the login form from the back stack.
                        finish();
                    }else {
                        ToastUtil.showShortToast("密码或账号错误");
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                // Covers failures where no response arrives, such as no connection; the form keeps
                // what was typed.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }
}
