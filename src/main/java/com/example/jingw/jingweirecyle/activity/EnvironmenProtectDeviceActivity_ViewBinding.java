/*
 * Binds EnvironmenProtectDeviceActivity's toolbar, search and list-container views by id into the
 * target's fields. It also routes clicks on the search button and the toolbar back button to the
 * activity's OnClick. unbind clears the fields, detaches both listeners and then the target, so it
 * can succeed only once.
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

public class EnvironmenProtectDeviceActivity_ViewBinding<T extends EnvironmenProtectDeviceActivity> implements Unbinder {
  /**
   * Null after unbind; the guard in unbind checks it to reject a repeat call.
   */
  protected T target;

  /**
   * Search button reference kept so unbind can remove its listener.
   */
  private View view2131689925;

  /**
   * Back button reference; it has a listener but no target field.
   */
  private View view2131689875;

  @UiThread
  public EnvironmenProtectDeviceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.deviceSearchEt = Utils.findRequiredViewAsType(source, R.id.device_search_et, "field 'deviceSearchEt'", EditText.class);
    // The search button is looked up once and then used twice: it is cast into
    // target.deviceSearchBtn and given a listener.
    view2131689925 = Utils.findRequiredView(source, R.id.device_search_btn, "field 'deviceSearchBtn' and method 'OnClick'");
    target.deviceSearchBtn = Utils.castView(view2131689925, R.id.device_search_btn, "field 'deviceSearchBtn'", Button.class);
    view2131689925.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.new_base_loading_layout, "field 'mLoadingLayout'", BaseLoadingLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_ptr, "field 'mRefresh'", MyPtrClassicFrameLayout.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    view2131689875 = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131689875.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind would otherwise call setOnClickListener on the null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.deviceSearchEt = null;
    target.deviceSearchBtn = null;
    target.mAppBarLayout = null;
    target.mLoadingLayout = null;
    target.mRefresh = null;
    target.toolbarLoc = null;

    // Detaching both listeners drops their captured target references before the views are
    // forgotten.
    view2131689925.setOnClickListener(null);
    view2131689925 = null;
    view2131689875.setOnClickListener(null);
    view2131689875 = null;

    // Cleared last so the guard above rejects any later unbind call.
    this.target = null;
  }
}
