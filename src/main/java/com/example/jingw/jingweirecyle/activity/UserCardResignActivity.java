/*
 * Collects a resident's name, sex, phone number, ID number and card number, and submits them for
 * one location through NetWork.saveCard. The location values (house, build, unit, floor, door,
 * status) come from the intent that the static getIntent builds. create reads those extras back,
 * and also loads the access token and address from SpUtils. Sex is not typed in: tapping the sex
 * field opens SexDialog, and the choice arrives later as a SexEventBean in onEvent, which sets
 * sexId and the visible label. Submitting validates the fields and then calls saveCard, whose
 * callback shows the outcome; for some server codes it also clears the stored login and opens
 * LoginActivity.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.EditGoodBean;
import com.example.jingw.jingweirecyle.dialog.SexDialog;
import com.example.jingw.jingweirecyle.event.SexEventBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserCardResignActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.user_name_et)
    EditText userNameEt;
    @BindView(R.id.user_sex_et)
    TextView userSexEt;
    @BindView(R.id.user_phone_et)
    EditText userPhoneEt;
    @BindView(R.id.user_id_et)
    EditText userIdEt;
    @BindView(R.id.card_num_et)
    EditText cardNumEt;
    @BindView(R.id.submit_user_tv)
    TextView submitUserTv;
    /**
     * adress is only shown in the toolbar. accessToken is read once in create and sent with every
     * save.
     */
    private String adress, accessToken;

    private String doorId, buildId;
    /**
     * Filled in create from the intent extras; the int values fall back to 0 when the launcher did
     * not put them.
     */
    private int statusId, houseId, unitId, floorId;
    private SpUtils spUtils;
    /**
     * Starts at 0, which is the value onEvent shows as 男, but submitting still needs the sex label
     * to be non-empty.
     */
    private int sexId;

    @Override
    protected int getContentView() {
        return R.layout.activity_user_card_resign;
    }

    @Override
    protected boolean isNeedEventBus() {
        // True opts this screen into the event delivery that onEvent handles, which is how the
        // SexDialog choice reaches sexId.
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @OnClick({R.id.submit_user_tv, R.id.toolbar_back, R.id.user_sex_et})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.user_sex_et:
                // The dialog is shown with an empty tag, and its result does not come back here;
                // it arrives in onEvent.
                SexDialog.newInstance().show(getFragmentManager(), "");
                break;
            case R.id.submit_user_tv:
                // Name, sex label and card number are each required, and any one of them missing
                // gives the same toast. At least one of phone or ID must be filled, and both may
                // be. Example: name "A", sex chosen, card "123", phone empty, ID "X" leads to
                // saveCard with phone "" and ID "X".
                if (!TextUtils.isEmpty(userNameEt.getText().toString())) {
                    if (!TextUtils.isEmpty(userSexEt.getText().toString())) {
                        if (!TextUtils.isEmpty(cardNumEt.getText().toString())) {
                            if (TextUtils.isEmpty(userPhoneEt.getText().toString()) && TextUtils.isEmpty(userIdEt.getText().toString())) {
                                ToastUtil.showShortToast("请填写手机号或身份证号码！");
                            } else {
                                saveCard(accessToken, houseId, buildId, unitId, floorId, doorId,
                                        userNameEt.getText().toString(), userPhoneEt.getText().toString(), userIdEt.getText().toString(),
                                        cardNumEt.getText().toString(), sexId, statusId);
                            }
                        } else {
                            ToastUtil.showShortToast("请将信息填写完整！");
                        }
                    } else {
                        ToastUtil.showShortToast("请将信息填写完整！");
                    }
                } else {
                    ToastUtil.showShortToast("请将信息填写完整！");
                }
                break;
        }
    }

    /**
     * Passes every argument, in the same order, to NetWork.saveCard; the result is handled only in
     * the callback, so this method returns before the server answers.
     */
    private void saveCard(String accessToken, int houseId, String buildId, int unitId, int floorId, String doorId, String userName, String userPhone, String userId, String cardNum,
                          int sexId, int statusId) {
        NetWork.newInstance().saveCard(accessToken, houseId, buildId, unitId, floorId, doorId, userName, userPhone, userId, cardNum, sexId, statusId,
                new Callback<EditGoodBean>() {
                    @Override
                    public void onResponse(Call<EditGoodBean> call, Response<EditGoodBean> response) {
                        // A null body or any status other than 200 ends here with no toast, and
                        // the screen stays open.
                        if (response.body() != null && response.code() == 200) {
                            if (response.body().isResult()) {
                                ToastUtil.showShortToast("提交成功！");
                                finish();
                            } else {
                                // The server code is compared as a string. 20002 and 20003 force a
                                // re-login, while 30001 and any unlisted code both show the
                                // server's own message.
                                switch (response.body().getCode()) {
                                    case "20001":
                                        ToastUtil.showShortToast("未登录");
                                        break;
                                    case "20002":
                                    case "20003":
                                        ToastUtil.showShortToast("请重新登陆");
                                        // The login flag, token, location id and address are
                                        // cleared together and written with one commit before
                                        // LoginActivity opens, so the next screen starts logged
                                        // out.
                                        spUtils.putBoolean("IS_LOGIN", false);
                                        spUtils.putString("ACCESS_TOKEN", null);
                                        spUtils.putString("LOCATION_ID", null);
                                        spUtils.putString("LOCATION_ADRESS", null);
                                        spUtils.commit();
                                        IntentUtil.startActivityWithoutParam(UserCardResignActivity.this, LoginActivity.class);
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

                    }

                    @Override
                    public void onFailure(Call<EditGoodBean> call, Throwable t) {
                        // Transport failures only show a toast; the form keeps its input so the
                        // user can submit again.
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    /**
     * The extra keys must match the ones create reads. build_id and door_id travel as strings, and
     * the rest as ints.
     */
    public static Intent getIntent(int house_id, String build_id, int unit_id, int floor_id, String door_id, int statusId) {
        Intent intent = IntentUtil.getIntent(UserCardResignActivity.class);
        intent.putExtra("HOUSE_ID", house_id);
        intent.putExtra("BUILD_ID", build_id);
        intent.putExtra("UNIT_ID", unit_id);
        intent.putExtra("FLOOR_ID", floor_id);
        intent.putExtra("DOOR_ID", door_id);
        intent.putExtra("STATUS_ID", statusId);
        return intent;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        // A missing int extra reads as 0, and a missing string extra reads as null, which saveCard
        // then sends as is.
        houseId = getIntent().getIntExtra("HOUSE_ID", 0);
        unitId = getIntent().getIntExtra("UNIT_ID", 0);
        floorId = getIntent().getIntExtra("FLOOR_ID", 0);
        statusId = getIntent().getIntExtra("STATUS_ID", 0);
        buildId = getIntent().getStringExtra("BUILD_ID");
        doorId = getIntent().getStringExtra("DOOR_ID");
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);
    }

    @Override
    public void onEvent(Object event) {
        if (event instanceof SexEventBean) {
            //选择了性别
            sexId = ((SexEventBean) event).getId();
            // Only id 0 maps to 男; every other id, not just 1, shows 女.
            userSexEt.setText(sexId == 0 ? "男" : "女");
        }
        // The parent handler still runs after the sex event is applied, so other events keep their
        // base handling.
        super.onEvent(event);
    }
}
