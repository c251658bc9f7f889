/*
 * Shows a choice screen with two option rows below a toolbar that displays the saved location text
 * and a fixed title; the toolbar back view closes the screen.
 */
package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.util.SpUtils;

public class SelectDeviceTypeActivity extends BaseActivity {

  @BindView(R.id.toolbar_back) ImageView toolbarBack;
  @BindView(R.id.toolbar_title) TextView toolbarTitle;
  @BindView(R.id.toolbar_loc) TextView toolbarLoc;
  @BindView(R.id.consigner_thing_ll) LinearLayout consignerThingLl;
  @BindView(R.id.cash_changer_thing_ll) LinearLayout cashChangerThingLl;
  private SpUtils spUtils;

  private String adress;

  @Override protected int getContentView() {
    return R.layout.activity_device_type;
  }

  @Override protected boolean isTranslateBar() {
    return false;
  }

  @Override protected void create(@Nullable Bundle savedInstanceState) {
    spUtils = new SpUtils(this);
    // The location text comes from the LOCATION_ADRESS preference key, the same key RecyleActivity
    // uses for its toolbar.
    adress = spUtils.getString("LOCATION_ADRESS");
    toolbarLoc.setText(adress);
    toolbarTitle.setText("请选择");
  }

  /**
   * All three clickable views share this handler, which branches on the clicked view's id.
   */
  @OnClick({ R.id.consigner_thing_ll, R.id.cash_changer_thing_ll, R.id.toolbar_back })
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.consigner_thing_ll:
        break;
      case R.id.cash_changer_thing_ll:
        break;
      case R.id.toolbar_back:
        SelectDeviceTypeActivity.this.finish();
        break;
    }
  }

  /**
   * This returns false, unlike RecyleActivity, which returns true and handles ReLoginEventBean in
   * onEvent.
   */
  @Override protected boolean isNeedEventBus() {
    return false;
  }
}
