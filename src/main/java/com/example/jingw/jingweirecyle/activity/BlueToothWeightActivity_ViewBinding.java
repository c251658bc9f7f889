/*
 * Binds the weight screen's views from a root view into the activity's fields. It routes clicks on
 * the back icon, the connect button and the submit text to the activity's single OnClick method.
 * The constructor does every lookup at once. unbind later nulls each field and detaches the three
 * click listeners, and it can run only once per instance.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class BlueToothWeightActivity_ViewBinding<T extends BlueToothWeightActivity> implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  protected T target;

  /**
   * The three View fields keep the clickable views so unbind can clear their listeners. Each is
   * assigned only after its lookup and cast succeed.
   */
  private View view2131689875;

  private View view2131689640;

  private View view2131689642;

  @UiThread
  public BlueToothWeightActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and castView throws when the
    // view is not the stated type, so a layout mismatch fails here rather than later in the
    // activity. The description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view2131689875 = view;
    // The debouncing listener filters rapid repeat taps. All three clickable views share
    // target.OnClick, which must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Views with no click handling are looked up and cast in a single call.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.villageTv = Utils.findRequiredViewAsType(source, R.id.village_tv, "field 'villageTv'", TextView.class);
    target.cardNumberTv = Utils.findRequiredViewAsType(source, R.id.card_number_tv, "field 'cardNumberTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
    target.rubbishTypeTv = Utils.findRequiredViewAsType(source, R.id.rubbish_type_tv, "field 'rubbishTypeTv'", TextView.class);
    target.rubbishWeightEt = Utils.findRequiredViewAsType(source, R.id.rubbish_weight_et, "field 'rubbishWeightEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.conect_blue_btn, "field 'conectBlueBtn' and method 'OnClick'");
    target.conectBlueBtn = Utils.castView(view, R.id.conect_blue_btn, "field 'conectBlueBtn'", Button.class);
    view2131689640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.blueWeightLl = Utils.findRequiredViewAsType(source, R.id.blue_weight_ll, "field 'blueWeightLl'", LinearLayout.class);
    target.accumulatePointsTv = Utils.findRequiredViewAsType(source, R.id.accumulate_points_tv, "field 'accumulatePointsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_weight_tv, "field 'submitWeightTv' and method 'OnClick'");
    target.submitWeightTv = Utils.castView(view, R.id.submit_weight_tv, "field 'submitWeightTv'", TextView.class);
    view2131689642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.userPointTv = Utils.findRequiredViewAsType(source, R.id.user_point_tv, "field 'userPointTv'", TextView.class);
    target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind. The target reference is the only state marking the binding
    // as live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's hold on its views, so any code touching these fields
    // afterwards sees null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.villageTv = null;
    target.cardNumberTv = null;
    target.userNameTv = null;
    target.locationTv = null;
    target.rubbishTypeTv = null;
    target.rubbishWeightEt = null;
    target.conectBlueBtn = null;
    target.blueWeightLl = null;
    target.accumulatePointsTv = null;
    target.submitWeightTv = null;
    target.userPointTv = null;
    target.profileTabs = null;
    target.profileViewpager = null;
    target.toolbarLoc = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that reference the target.
    view2131689875.setOnClickListener(null);
    view2131689875 = null;
    view2131689640.setOnClickListener(null);
    view2131689640 = null;
    view2131689642.setOnClickListener(null);
    view2131689642 = null;

    this.target = null;
  }
}
