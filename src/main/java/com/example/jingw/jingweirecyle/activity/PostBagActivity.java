/*
 * Lets the user pair a user card number with a bag card number, typed in or filled by QR scan, and
 * sends the pair to the server. The token and address are read once in create and reused by both
 * requests. Each scan button sets `type` before starting the scanner, and onActivityResult uses it
 * to route the result. A user-card result is sent to getCardNum, which writes the returned number
 * into userCardEt. A bag result goes straight into rubbishCardEt. Submit requires both fields,
 * then calls saveBag. Both callbacks share one error scheme: codes 20002 and 20003 clear the saved
 * login keys and open LoginActivity.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.EditGoodBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetCardNoBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostBagActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.user_card_et)
    EditText userCardEt;
    @BindView(R.id.num_scan_iv)
    ImageView numScanIv;
    @BindView(R.id.rubbish_scan_iv)
    ImageView rubbishScanIv;
    @BindView(R.id.rubbish_card_et)
    EditText rubbishCardEt;
    private SpUtils spUtils;
    /**
     * Read only in create and never refreshed, so every request from this screen sends the token
     * that was stored when it opened.
     */
    private String accessToken;
    private String adress;
    /**
     * Which scan ran last: 1 for the user card and 2 for the bag card. It is 0 until a scan button
     * is tapped, and onActivityResult matches neither case then.
     */
    private int type;
    /**
     * Holds the last card number returned by getCardNum; it is only written, while the field text
     * is what gets submitted.
     */
    private String num;

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_post_bag;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        // The address is shown in the toolbar and is not reloaded while this screen is open.
        spUtils = new SpUtils(PostBagActivity.this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);
    }

    /**
     * The binding class wraps each of these four views in a debouncing listener, so a fast double
     * tap reaches this method once.
     */
    @OnClick({R.id.toolbar_back, R.id.submit_user_tv,R.id.rubbish_scan_iv,R.id.num_scan_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.num_scan_iv:
                // Set before the scan starts because the scanner's result comes back later through
                // onActivityResult, which needs to know which field it is for.
                type=1;
                IntentIntegrator cardIntegrator = new IntentIntegrator(this);
                cardIntegrator.setPrompt("");//这里设置自定义扫描框下的文字
                cardIntegrator.setCameraId(0);// 前置或者后置摄像头
                cardIntegrator.setBeepEnabled(false);// 扫描成功的声音
                cardIntegrator.setCaptureActivity(CustomCaptureActivity.class);
                // Opens CustomCaptureActivity; the scanned text or a cancel arrives in
                // onActivityResult, not here.
                cardIntegrator.initiateScan();
                break;
            case R.id.rubbish_scan_iv:
                type=2;
                IntentIntegrator bagIntegrator = new IntentIntegrator(this);
                bagIntegrator.setPrompt("");//这里设置自定义扫描框下的文字
                bagIntegrator.setCameraId(0);// 前置或者后置摄像头
                bagIntegrator.setBeepEnabled(false);// 扫描成功的声音
                bagIntegrator.setCaptureActivity(CustomCaptureActivity.class);
                bagIntegrator.initiateScan();
                break;
            case R.id.submit_user_tv:
                // TextUtils.isEmpty checks only for null or zero length, so a field holding just
                // spaces passes this check.
                if (TextUtils.isEmpty(userCardEt.getText().toString())||TextUtils.isEmpty(rubbishCardEt.getText().toString())) {
                    ToastUtil.showShortToast("请先填写相关信息！");
                    return;
                }
                // The values are read from the fields at tap time, so any hand edits made after a
                // scan are what get sent.
                saveBag(accessToken,userCardEt.getText().toString(),rubbishCardEt.getText().toString());
                break;
        }
    }

    /**
     * Sends the pair with the token. Success shows a toast and closes the screen; a server refusal
     * is handled by the code in the body.
     */
    private void saveBag(String token,String userCardNo,String bagCardNo) {
        NetWork.newInstance().saveHairBag(token, userCardNo,bagCardNo, new Callback<EditGoodBean>() {
            @Override
            public void onResponse(Call<EditGoodBean> call, Response<EditGoodBean> response) {
                // A missing body or any status other than exactly 200 returns without a toast, so
                // the user sees no feedback; a 201 with a body is dropped the same way.
                if (response.body() == null || response.code() != 200) {
                    return;
                }

                if (response.body().isResult()) {
                    ToastUtil.showShortToast("提交成功！");
                    finish();
                } else {
                    // A switch on a String calls hashCode on the value, so a null code would throw
                    // a NullPointerException here.
                    switch (response.body().getCode()) {
                        case "20001":
                            ToastUtil.showShortToast("未登录");
                            break;
                        case "20002":
                        // For both codes, the token, location id and address are cleared and
                        // IS_LOGIN is set to false. commit runs after the four puts so they are
                        // written together, before the login screen opens and this one closes.
                        case "20003":
                            ToastUtil.showShortToast("请重新登陆");
                            spUtils.putBoolean("IS_LOGIN", false);
                            spUtils.putString("ACCESS_TOKEN", null);
                            spUtils.putString("LOCATION_ID", null);
                            spUtils.putString("LOCATION_ADRESS", null);
                            spUtils.commit();
                            IntentUtil.startActivityWithoutParam(PostBagActivity.this, LoginActivity.class);
                            finish();
                            break;
                        // 30001 and the default case both show the server's own message.
                        case "30001":
                            ToastUtil.showShortToast(response.body().getMsg());
                            break;
                        default:
                            ToastUtil.showShortToast(response.body().getMsg());
                            break;

                    }

                }
            }

            @Override
            public void onFailure(Call<EditGoodBean> call, Throwable t) {
                // Retrofit calls onFailure when no usable HTTP response arrives, such as a lost
                // connection, a timeout or a body that can't be converted.
                ToastUtil.showShortToast("网络错误！");
            }
        });

    }

    /**
     * Sends the raw scanned text with the token. The returned card number is written into
     * userCardEt only after the reply arrives.
     */
    private void getCardNum(String accessToken, String qrcode) {
        NetWork.newInstance().getCardNoInfo(accessToken, qrcode, new Callback<GetCardNoBean>() {
            @Override
            public void onResponse(Call<GetCardNoBean> call, Response<GetCardNoBean> response) {
                if (response.body() == null || response.code() != 200) {
                    return;
                }

                // Both checks are needed: a true result with no content falls into the switch on
                // the code below, as a refusal does.
                if (response.body().isResult()&&response.body().getContent()!=null) {
                    num=response.body().getContent().getCardNo();
                    userCardEt.setText(num);
                } else {
                    // Same code handling as saveBag, including the forced logout for 20002 and
                    // 20003.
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
                            IntentUtil.startActivityWithoutParam(PostBagActivity.this, LoginActivity.class);
                            finish();
                            break;
                        case "30001":
                            ToastUtil.showShortToast(response.body().getMsg());
                            break;
                        default:
                            ToastUtil.showShortToast(response.body().getMsg());
                            break;

                    }

                }
            }

            @Override
            public void onFailure(Call<GetCardNoBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ZXing's parseActivityResult returns null for a request code it did not start, so results
        // meant for other requests skip this block.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents means the scan was cancelled, for example by pressing back on the
            // capture screen.
            if (result.getContents() == null) {
                Toast.makeText(this, "取消扫描", Toast.LENGTH_LONG).show();
            } else {
                switch (type){
                    case 1:
                        // 卡号在请求返回后填入
                        getCardNum(accessToken,result.getContents());
                        break;
                    case 2:
                        // Bag codes need no server lookup; the scanned text itself becomes the bag
                        // card number.
                        rubbishCardEt.setText(result.getContents());
                        break;
                }
            }
        }
    }
}
