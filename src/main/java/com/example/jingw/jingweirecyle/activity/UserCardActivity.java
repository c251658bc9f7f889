/*
 * Runs a form in which the user picks an area, a building, a unit, a floor and a door, each from
 * its own dialog, and then lists the user cards the server returns for that door. The dialogs send
 * their choices back as event objects. onEvent stores the chosen id in a field and shows the name
 * in the matching view. Text watchers blank the lower fields whenever a higher one changes, and
 * changes to the door field drive getUser, whose replies are matched against the userRequest
 * counter. Submit checks every field and the status, then starts UserCardResignActivity with the
 * values.
 */
package com.example.jingw.jingweirecyle.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.listview.UserAdapter;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UserBean;
import com.example.jingw.jingweirecyle.dialog.BuildDialog;
import com.example.jingw.jingweirecyle.dialog.HouseDoorDialog;
import com.example.jingw.jingweirecyle.dialog.HouseFloorDialog;
import com.example.jingw.jingweirecyle.dialog.HouseUnitDilog;
import com.example.jingw.jingweirecyle.dialog.HouseUserStatusDialog;
import com.example.jingw.jingweirecyle.dialog.UserLocationDialog;
import com.example.jingw.jingweirecyle.event.HouseDoorEventBean;
import com.example.jingw.jingweirecyle.event.HouseFloorEventBean;
import com.example.jingw.jingweirecyle.event.HouseUnitEventBean;
import com.example.jingw.jingweirecyle.event.HouseUserStatusEventBean;
import com.example.jingw.jingweirecyle.event.UserBuildEventBean;
import com.example.jingw.jingweirecyle.event.UserLoactionEventBean;
import com.example.jingw.jingweirecyle.util.IntegerUtil;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;
import com.example.jingw.jingweirecyle.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserCardActivity extends BaseActivity implements View.OnTouchListener {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.user_loc_et)
    TextView userLocEt;
    @BindView(R.id.build_num_et)
    EditText buildNumEt;
    @BindView(R.id.build_unit_et)
    EditText buildUnitEt;
    @BindView(R.id.build_high_et)
    EditText buildHighEt;
    @BindView(R.id.door_num_et)
    EditText doorNumEt;
    @BindView(R.id.build_status_et)
    TextView buildStatusEt;
    @BindView(R.id.user_lv)
    MyListView userLv;
    @BindView(R.id.submit_user_tv)
    TextView submitUserTv;
    /**
     * Id of the chosen area, set only by a UserLoactionEventBean; it is kept as a string and
     * parsed with IntegerUtil.parseInt wherever an int is needed.
     */
    private String houseId;
    private UserAdapter userAdapter;
    private List<UserBean.ContentBean> userList;
    /**
     * buildId, unitId, floorId and doorId are first set from dialog ids in onEvent, but submit
     * overwrites them with the texts shown in the fields.
     */
    private String buildId;
    private String unitId;
    private String floorId;
    private String doorId;
    /**
     * Kept as a field so getUser can clear the stored login when the server rejects the token.
     */
    private SpUtils spUtils;
    private String accessToken;
    private String adress;
    private String statusId;
    /** Counts the user requests; only the reply to the latest one is shown. */
    private int userRequest;

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        // The token and address are read only here, so they keep their values for the life of this
        // activity.
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);

        // The list must exist before any watcher runs, since the door watcher clears it.
        userList = new ArrayList<>();
        userLocEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Each setText here also fires the watchers of the fields below, so the chain ends at
            // the door watcher, which empties the list.
            @Override
            public void afterTextChanged(Editable editable) {
                buildNumEt.setText("");
                buildUnitEt.setText("");
                buildHighEt.setText("");
                doorNumEt.setText("");
            }
        });
        buildNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                buildUnitEt.setText("");
                buildHighEt.setText("");
                doorNumEt.setText("");
            }
        });
        buildUnitEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                buildHighEt.setText("");
                doorNumEt.setText("");
            }
        });
        doorNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This fires on every change to doorNumEt, including the setText("") calls made
                // when the location or any upper field changes. An empty door asks nothing: the
                // list is emptied and a reply still on its way is dropped. Other text is passed to
                // getUser as the door.
                if (editable.length() == 0) {
                    userRequest++;
                    userList.clear();
                    userAdapter.refresh(userList);
                } else {
                    getUser(accessToken, IntegerUtil.parseInt(houseId), buildId, unitId, editable.toString());
                }

            }
        });
        // The adapter is created here but is only attached to userLv by the first reply that has
        // content. No text is set between the watchers and this line, so the door watcher never
        // finds userAdapter null.
        userAdapter = new UserAdapter(this, userList);
        // All four fields share onTouch, which reacts only to a touch on the right-hand icon.
        buildNumEt.setOnTouchListener(this);
        buildUnitEt.setOnTouchListener(this);
        buildHighEt.setOnTouchListener(this);
        doorNumEt.setOnTouchListener(this);
    }

    @OnClick({R.id.toolbar_back, R.id.user_loc_et, R.id.build_status_et, R.id.submit_user_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.user_loc_et:
                UserLocationDialog.newInstance().show(getFragmentManager(), "");
                break;
            case R.id.build_status_et:
                HouseUserStatusDialog.newInstance().show(getFragmentManager(), "");
                break;
            case R.id.submit_user_tv:
                // Submit needs an area, all four field texts and a status; if any is missing, a
                // toast is shown and nothing is sent.
                if (TextUtils.isEmpty(houseId) || TextUtils.isEmpty(buildNumEt.getText().toString()) || TextUtils.isEmpty(buildUnitEt.getText().toString()) || TextUtils.isEmpty(buildHighEt.getText().toString()) || TextUtils.isEmpty(doorNumEt.getText().toString()) || TextUtils.isEmpty(statusId)) {
                    ToastUtil.showShortToast("请将信息填写完整！");
                } else {
                    // The values passed on are the displayed texts, which replace the ids stored
                    // by onEvent. Unit, floor and status go through IntegerUtil.parseInt, while
                    // building and door stay strings.
                    buildId = buildNumEt.getText().toString();
                    unitId = buildUnitEt.getText().toString();
                    floorId = buildHighEt.getText().toString();
                    doorId = doorNumEt.getText().toString();
                    IntentUtil.startActivity(this, UserCardResignActivity.getIntent(IntegerUtil.parseInt(houseId), buildId, IntegerUtil.parseInt(unitId), IntegerUtil.parseInt(floorId), doorId, IntegerUtil.parseInt(statusId)));
                }
                break;
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_card;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (view.getId()) {
            case R.id.build_num_et:
                Drawable drawableNum = buildNumEt.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawableNum == null)
                    return false;
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // The icon area starts at width minus right padding minus icon width. For example,
                // a 300 px field with 20 px padding and a 40 px icon reacts only to x above 240.
                if (event.getX() > buildNumEt.getWidth()
                        - buildNumEt.getPaddingRight()
                        - drawableNum.getIntrinsicWidth()) {
                    // The building dialog needs only an area. Each later case checks every field
                    // above its own, in order, and shows a toast for the first empty one.
                    if (!TextUtils.isEmpty(userLocEt.getText().toString()))
                        BuildDialog.newInstance(IntegerUtil.parseInt(houseId)).show(getFragmentManager(), "");
                    else
                        ToastUtil.showShortToast("请选择所属区域!");
                }
                break;
            case R.id.build_unit_et:
                Drawable drawableUnit = buildUnitEt.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawableUnit == null)
                    return false;
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                if (event.getX() > buildUnitEt.getWidth()
                        - buildUnitEt.getPaddingRight()
                        - drawableUnit.getIntrinsicWidth()) {
                    if (TextUtils.isEmpty(userLocEt.getText().toString()))
                        ToastUtil.showShortToast("请选择所属区域!");
                    else if (TextUtils.isEmpty(buildNumEt.getText().toString()))
                        ToastUtil.showShortToast("请选择楼栋!");
                    else
                        HouseUnitDilog.newInstance(IntegerUtil.parseInt(houseId), buildId).show(getFragmentManager(), "");
                }
                break;
            case R.id.build_high_et:
                Drawable drawableHigh = buildHighEt.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawableHigh == null)
                    return false;
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                if (event.getX() > buildHighEt.getWidth()
                        - buildHighEt.getPaddingRight()
                        - drawableHigh.getIntrinsicWidth()) {
                    if (TextUtils.isEmpty(userLocEt.getText().toString()))
                        ToastUtil.showShortToast("请选择所属区域!");
                    else if (TextUtils.isEmpty(buildNumEt.getText().toString()))
                        ToastUtil.showShortToast("请选择楼栋!");
                    else if (TextUtils.isEmpty(buildUnitEt.getText().toString()))
                        ToastUtil.showShortToast("请选择单元号!");
                    else
                        HouseFloorDialog.newInstance(IntegerUtil.parseInt(houseId), buildId, unitId).show(getFragmentManager(), "");
                }
                break;
            case R.id.door_num_et:
                Drawable drawableDoor = doorNumEt.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawableDoor == null)
                    return false;
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                if (event.getX() > doorNumEt.getWidth()
                        - doorNumEt.getPaddingRight()
                        - drawableDoor.getIntrinsicWidth()) {
                    if (TextUtils.isEmpty(userLocEt.getText().toString()))
                        ToastUtil.showShortToast("请选择所属区域!");
                    else if (TextUtils.isEmpty(buildNumEt.getText().toString()))
                        ToastUtil.showShortToast("请选择楼栋!");
                    else if (TextUtils.isEmpty(buildUnitEt.getText().toString()))
                        ToastUtil.showShortToast("请选择单元号!");
                    else if (TextUtils.isEmpty(buildHighEt.getText().toString()))
                        ToastUtil.showShortToast("请选择楼层!");
                    else
                        HouseDoorDialog.newInstance(IntegerUtil.parseInt(houseId), buildId, unitId).show(getFragmentManager(), "");
                }
                break;
        }
        return false;
    }

    /**
     * Asks NetWork for the user cards of one door, using the given token, area, building and unit,
     * and shows the returned content in userLv. Each call takes the next number from userRequest,
     * so only the latest reply is applied.
     */
    private void getUser(String accessToken, int locationId, String block, String buildUnit, String door) {
        final int request = ++userRequest;
        NetWork.newInstance().getUserCardInfo(accessToken, locationId, block, buildUnit, door, new Callback<UserBean>() {
            @Override
            public void onResponse(Call<UserBean> call, Response<UserBean> response) {
                // A reply that a later request or an emptied door has overtaken is dropped.
                if (request != userRequest) return;
                // Only a reply with a body and HTTP 200 is looked at; anything else is dropped
                // without a message.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && !ListUtil.isEmpty(response.body().getContent())) {
                        userList.clear();
                        // The reply's own list replaces the field, so later clears by the watcher
                        // and the code branch act on it.
                        userList = response.body().getContent();
                        if (userAdapter != null && !ListUtil.isEmpty(userList)) {
                            userAdapter.refresh(userList);
                            userLv.setAdapter(userAdapter);
                        }
                    } else {
                        // A false or empty result is sorted by the code string. One code shows a
                        // toast, two codes drop the stored login and open LoginActivity, one code
                        // empties the list, and any other code does nothing.
                        switch (response.body().getCode()) {
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                // The login flag, token, area id and address are written together
                                // and committed once, before LoginActivity starts and this
                                // activity finishes.
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                spUtils.putString("LOCATION_ID", null);
                                spUtils.putString("LOCATION_ADRESS", null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(UserCardActivity.this, LoginActivity.class);
                                finish();
                                break;
                            case "30001":
                                userList.clear();
                                if (userAdapter != null)
                                    userAdapter.refresh(userList);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof UserLoactionEventBean) {
            UserLoactionEventBean bean = (UserLoactionEventBean) event;
            houseId = bean.getId();
            userLocEt.setText(bean.getName());
            buildNumEt.setText("");
            buildUnitEt.setText("");
            buildHighEt.setText("");
            doorNumEt.setText("");
        } else if (event instanceof UserBuildEventBean) {
            UserBuildEventBean bean = (UserBuildEventBean) event;
            buildId = bean.getId();
            buildNumEt.setText(bean.getName());
            buildUnitEt.setText("");
            buildHighEt.setText("");
            doorNumEt.setText("");
        } else if (event instanceof HouseUnitEventBean) {
            HouseUnitEventBean bean = (HouseUnitEventBean) event;
            unitId = bean.getId();
            buildUnitEt.setText(bean.getName());
            buildHighEt.setText("");
            doorNumEt.setText("");
        } else if (event instanceof HouseFloorEventBean) {
            HouseFloorEventBean bean = (HouseFloorEventBean) event;
            floorId = bean.getId();
            buildHighEt.setText(bean.getName());
        } else if (event instanceof HouseDoorEventBean) {
            HouseDoorEventBean bean = (HouseDoorEventBean) event;
            doorId = bean.getId();
            doorNumEt.setText(bean.getName());
            // Setting doorNumEt above has already fired its watcher, which sent a request with the
            // displayed name. This second request passes the door id from the dialog instead, and
            // being the later one, its reply is the one shown.
            getUser(accessToken, IntegerUtil.parseInt(houseId), buildId, unitId, doorId);
        } else if (event instanceof HouseUserStatusEventBean) {
            // The status is independent of the address fields and is read only at submit.
            buildStatusEt.setText(((HouseUserStatusEventBean) event).getName());
            statusId = ((HouseUserStatusEventBean) event).getId();
        }

    }

}
