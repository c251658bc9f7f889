/*
 * Finds the owner of a rubbish bag from its code, shows the bag's rubbish type, prices a chosen
 * score and submits the check for the worker's stored location. The code comes either from the
 * text box or from a zxing scan returned in onActivityResult, and both go through searchBag, which
 * sets qrcode only when the owner is found. getPoint needs both qrcode and score, so it is called
 * from the lookup's success and from the score listener, and whichever of the two comes second
 * sends the request. submit is reachable only once both are set.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CheckUserBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RubbishPointBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RubbishTypeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SubmitCheckResultBean;
import com.example.jingw.jingweirecyle.util.IntegerUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dry/wet check of one bag: the bag's code is scanned or typed, its owner and rubbish type are
 * shown, a score (1-5) gives its points, and the check is submitted.
 */
public class CheckSelectActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.check_code_et)
    EditText checkCodeEt;
    @BindView(R.id.check_user_tv)
    TextView checkUserTv;
    @BindView(R.id.check_type_tv)
    TextView checkTypeTv;
    @BindView(R.id.check_score_rg)
    RadioGroup checkScoreRg;
    @BindView(R.id.check_point_tv)
    TextView checkPointTv;
    /**
     * Kept as a field so onDestroy can call onHostDestroy on the same instance that every request
     * here uses.
     */
    private final NetWork mNetWork = NetWork.newInstance();
    private SpUtils spUtils;
    private String accessToken;
    private String houseId;
    /**
     * The code of the bag whose owner was found; null until then.
     */
    private String qrcode;
    /**
     * 0, the int default, means no score is picked yet; a picked radio button gives the value
     * parsed from its tag.
     */
    private int score;

    @Override
    protected int getContentView() {
        return R.layout.activity_check_select;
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
        toolbarTitle.setText("干湿检查");
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        // The location stored in preferences, sent with the point request and the submit.
        houseId = spUtils.getString("LOCATION_ID");
        toolbarLoc.setText(spUtils.getString("LOCATION_ADRESS"));
        checkScoreRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio button carries its score as a String tag, so a new score is added by
                // adding a button with that tag.
                score = IntegerUtil.parseInt((String) group.findViewById(checkedId).getTag());
                getPoint();
            }
        });
    }

    private void searchBag(final String code) {
        // The previous bag is cleared before asking, so submit is refused while this lookup is
        // pending or after it fails, rather than sending the old bag.
        qrcode = null;
        checkUserTv.setText("");
        checkTypeTv.setText("");
        checkPointTv.setText("");
        mNetWork.getCheckUserInfo(accessToken, code, new Callback<CheckUserBean>() {
            @Override
            public void onResponse(Call<CheckUserBean> call, Response<CheckUserBean> response) {
                // Only a missing body is dropped here; the HTTP status is not read.
                if (response.body() == null) {
                    return;
                }
                if (!response.body().isResult()) {
                    onRefused(response.body().getCode(), response.body().getMsg());
                    return;
                }
                CheckUserBean.ContentBean user = response.body().getContent();
                // qrcode takes the code that was asked for, not one read back from the reply.
                qrcode = code;
                checkUserTv.setText(user.getName() + "  卡号：" + user.getCardNo() + "\n" + user.getHouseName());
                getRubbishType();
                // Prices the score at once if one was picked before the bag was found.
                getPoint();
            }

            @Override
            public void onFailure(Call<CheckUserBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    private void getRubbishType() {
        mNetWork.getRubbishType(accessToken, qrcode, new Callback<RubbishTypeBean>() {
            @Override
            public void onResponse(Call<RubbishTypeBean> call, Response<RubbishTypeBean> response) {
                // Type and points are for display only; a refused reply here leaves the field
                // empty and does not call onRefused.
                if (response.body() != null && response.body().isResult()) {
                    checkTypeTv.setText(response.body().getContent().getGarbageTypeName());
                }
            }

            @Override
            public void onFailure(Call<RubbishTypeBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Points of the chosen score, once both a bag and a score are known.
     */
    private void getPoint() {
        if (qrcode == null || score == 0) {
            return;
        }
        mNetWork.getRubbishPoint(accessToken, qrcode, houseId, String.valueOf(score), new Callback<RubbishPointBean>() {
            @Override
            public void onResponse(Call<RubbishPointBean> call, Response<RubbishPointBean> response) {
                if (response.body() != null && response.body().isResult()) {
                    checkPointTv.setText(response.body().getContent().getPoints() + "积分");
                }
            }

            @Override
            public void onFailure(Call<RubbishPointBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    private void submit() {
        mNetWork.submitCheckResult(accessToken, qrcode, houseId, score, "", new Callback<SubmitCheckResultBean>() {
            @Override
            public void onResponse(Call<SubmitCheckResultBean> call, Response<SubmitCheckResultBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().isResult()) {
                    ToastUtil.showShortToast("提交成功！");
                    // The screen closes after a successful submit, so each check starts from a
                    // fresh screen.
                    finish();
                } else {
                    onRefused(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<SubmitCheckResultBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that do not come from a scan, and those go
        // to the base class; a null content means the scan was cancelled.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (result.getContents() == null) {
            ToastUtil.showShortToast("取消扫描");
        } else {
            // The scanned code is also put in the box, so pressing search later repeats the same
            // code.
            checkCodeEt.setText(result.getContents());
            searchBag(result.getContents());
        }
    }

    @OnClick({R.id.toolbar_back, R.id.check_scan_tv, R.id.check_search_tv, R.id.check_submit_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.check_scan_tv:
                // Scans with camera 0 and no beep in CustomCaptureActivity; the result comes back
                // through onActivityResult.
                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator.setPrompt("请扫描垃圾袋二维码");
                integrator.setCameraId(0);
                integrator.setBeepEnabled(false);
                integrator.setCaptureActivity(CustomCaptureActivity.class);
                integrator.initiateScan();
                break;
            case R.id.check_search_tv:
                // The typed code is trimmed, so " AB1 " is searched as "AB1" and a blank box is
                // refused.
                if (TextUtils.isEmpty(checkCodeEt.getText().toString().trim())) {
                    ToastUtil.showShortToast("请填写垃圾袋编号！");
                } else {
                    searchBag(checkCodeEt.getText().toString().trim());
                }
                break;
            case R.id.check_submit_tv:
                if (qrcode == null) {
                    ToastUtil.showShortToast("请先查询垃圾袋！");
                } else if (score == 0) {
                    ToastUtil.showShortToast("请选择评分！");
                } else {
                    submit();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, while the views are still bound.
        mNetWork.onHostDestroy();
        super.onDestroy();
    }
}
