/*
 * Sets up the app's main screen. When it is launched with a house list and is not being restored,
 * it first shows a non-cancelable dialog to pick a house, saves that choice in SpUtils, and only
 * then builds the two tab fragments. Otherwise it builds or recovers them at once. After
 * recreation the fragments are found again by the tags "clear" and "device", and the selected
 * state of the two tab labels is set from which fragment is hidden. Every click arrives through
 * one OnClick, which either switches tabs or opens another screen.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.LoginBean;
import com.example.jingw.jingweirecyle.fragment.ClearFragment;
import com.example.jingw.jingweirecyle.fragment.DeviceFragment;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Main screen: the two tabs (ClearFragment, DeviceFragment, switched by show and hide) and the
 * entries to personal info, settings and the device screens. Opened with a house list, it first
 * lets the user choose the house and stores it as the current location.
 */
public class MainActivity extends BaseActivity {

    /**
     * Extra key under which getIntent stores the house list.
     */
    private static final String HOUSE_LIST = "HOUSE_LIST";

    @BindView(R.id.main_clear_tab_tv)
    TextView clearTabTv;
    @BindView(R.id.main_device_tab_tv)
    TextView deviceTabTv;
    private SpUtils spUtils;
    private ClearFragment clearFragment;
    private DeviceFragment deviceFragment;

    /**
     * The cast to Serializable throws if the given list does not implement it (ArrayList does).
     */
    public static Intent getIntent(List<LoginBean.ContentBean.HouseListBean> houseList) {
        Intent intent = IntentUtil.getIntent(MainActivity.class);
        intent.putExtra(HOUSE_LIST, (Serializable) houseList);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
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
        spUtils = new SpUtils(this);
        List<LoginBean.ContentBean.HouseListBean> houseList =
                (List<LoginBean.ContentBean.HouseListBean>) getIntent().getSerializableExtra(HOUSE_LIST);
        // savedInstanceState is non-null on recreation. In that case the house was already chosen
        // and the fragments live in the FragmentManager, so the dialog is skipped and
        // initFragments finds them by tag.
        if (houseList != null && savedInstanceState == null) {
            chooseHouse(houseList);
        } else {
            initFragments();
        }
    }

    private void chooseHouse(final List<LoginBean.ContentBean.HouseListBean> houseList) {
        // The dialog rows follow the list's order, so the index passed to the click handler points
        // back into houseList. For example, tapping the second name stores the key and value of
        // houseList.get(1).
        String[] names = new String[houseList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = houseList.get(i).getDicValue();
        }
        // The dialog is not cancelable because the tabs are created only from the item click;
        // closing it without a choice would leave the content area empty.
        new AlertDialog.Builder(this)
                .setTitle("请选择小区")
                .setCancelable(false)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both keys are saved and committed before the tabs are built.
                        // PostGoodLineActivity and ShopActivity read LOCATION_ADRESS for their
                        // toolbars.
                        spUtils.putString("LOCATION_ID", houseList.get(which).getDicKey());
                        spUtils.putString("LOCATION_ADRESS", houseList.get(which).getDicValue());
                        spUtils.commit();
                        initFragments();
                    }
                })
                .show();
    }

    private void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the FragmentManager has restored both fragments, so they are fetched by
        // tag instead of being added a second time on top.
        clearFragment = (ClearFragment) fm.findFragmentByTag("clear");
        deviceFragment = (DeviceFragment) fm.findFragmentByTag("device");
        // Only clearFragment is tested because both fragments are added in one transaction, so
        // either both exist or neither does.
        if (clearFragment == null) {
            clearFragment = new ClearFragment();
            deviceFragment = new DeviceFragment();
            // The clear tab starts visible and the device tab starts hidden.
            fm.beginTransaction()
                    .add(R.id.main_content_fl, clearFragment, "clear")
                    .add(R.id.main_content_fl, deviceFragment, "device")
                    .hide(deviceFragment)
                    .commit();
        }
        // The labels follow the actual fragment state instead of assuming the clear tab, since a
        // restored screen may come back with the device tab showing.
        clearTabTv.setSelected(!clearFragment.isHidden());
        deviceTabTv.setSelected(clearFragment.isHidden());
    }

    /**
     * true shows DeviceFragment and hides ClearFragment; false does the reverse. Both fields must
     * already have been set by initFragments.
     */
    private void showTab(boolean deviceTab) {
        getSupportFragmentManager().beginTransaction()
                .hide(deviceTab ? clearFragment : deviceFragment)
                .show(deviceTab ? deviceFragment : clearFragment)
                .commit();
        clearTabTv.setSelected(!deviceTab);
        deviceTabTv.setSelected(deviceTab);
    }

    @OnClick({R.id.main_clear_tab_tv, R.id.main_device_tab_tv, R.id.main_person_tv, R.id.main_setting_tv,
            R.id.main_device_type_tv, R.id.main_post_device_tv, R.id.main_whole_device_tv})
    public void OnClick(View view) {
        // The tab labels switch fragments in place; each of the other entries opens its screen
        // without extras.
        switch (view.getId()) {
            case R.id.main_clear_tab_tv:
                showTab(false);
                break;
            case R.id.main_device_tab_tv:
                showTab(true);
                break;
            case R.id.main_person_tv:
                IntentUtil.startActivityWithoutParam(this, PersonInfoActivity.class);
                break;
            case R.id.main_setting_tv:
                IntentUtil.startActivityWithoutParam(this, SettingActivity.class);
                break;
            case R.id.main_device_type_tv:
                IntentUtil.startActivityWithoutParam(this, SelectDeviceTypeActivity.class);
                break;
            case R.id.main_post_device_tv:
                IntentUtil.startActivityWithoutParam(this, PostDeveiceActivity.class);
                break;
            case R.id.main_whole_device_tv:
                IntentUtil.startActivityWithoutParam(this, WholeDeviceActivity.class);
                break;
        }
    }
}
