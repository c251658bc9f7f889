/*
 * Connects WholeDeviceActivity's fields to the views inside source and sends clicks on the search
 * button and back view to target.OnClick. Those clicks go through debouncing listeners. Each view
 * is looked up by id as a required view and cast to its field's type. unbind nulls the fields,
 * removes both listeners and drops target, so a second call throws.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.view.BaseLoadingLayout;
import com.example.jingw.jingweirecyle.view.MyPtrClassicFrameLayout;

public class WholeDeviceActivity_ViewBinding<T extends WholeDeviceActivity> implements Unbinder {
  protected T target;

  private View deviceSearchBtnView;

  private View toolbarBackView;

  @UiThread
  public WholeDeviceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.deviceSearchEt = Utils.findRequiredViewAsType(source, R.id.device_search_et, "field 'deviceSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.device_search_btn, "field 'deviceSearchBtn' and method 'OnClick'");
    target.deviceSearchBtn = Utils.castView(view, R.id.device_search_btn, "field 'deviceSearchBtn'", Button.class);
    deviceSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.new_base_loading_layout, "field 'mLoadingLayout'", BaseLoadingLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_ptr, "field 'mRefresh'", MyPtrClassicFrameLayout.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    // The back view has no field in the activity; it is looked up only to attach the click
    // listener and is held here for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.deviceSearchEt = null;
    target.deviceSearchBtn = null;
    target.mAppBarLayout = null;
    target.mLoadingLayout = null;
    target.mRefresh = null;
    target.toolbarLoc = null;

    // Removing the listeners keeps a click that arrives after unbind from calling OnClick on an
    // activity whose fields are now null.
    deviceSearchBtnView.setOnClickListener(null);
    deviceSearchBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    this.target = null;
  }
}
