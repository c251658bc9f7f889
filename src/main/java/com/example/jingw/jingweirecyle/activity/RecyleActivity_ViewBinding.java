/*
 * Wires a RecyleActivity to its layout. Seven views are found by id and written into the
 * activity's bound fields. The search button and the toolbar back view get click listeners that
 * forward to OnClick, which branches on the view id. The binding holds its target until unbind
 * nulls each field, detaches both listeners and clears target, so a second unbind throws
 * IllegalStateException.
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

public class RecyleActivity_ViewBinding<T extends RecyleActivity> implements Unbinder {
  protected T target;

  /**
   * This is kept apart from the activity's field so unbind can still detach the listener after
   * that field is nulled.
   */
  private View recoverSearchBtnView;

  private View toolbarBackView;

  @UiThread
  public RecyleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recoverSearchEt = Utils.findRequiredViewAsType(source, R.id.recover_search_et, "field 'recoverSearchEt'", EditText.class);
    // One lookup serves both the field and the click binding, and the text names both uses so a
    // missing view is reported for each.
    view = Utils.findRequiredView(source, R.id.recover_search_btn, "field 'recoverSearchBtn' and method 'OnClick'");
    target.recoverSearchBtn = Utils.castView(view, R.id.recover_search_btn, "field 'recoverSearchBtn'", Button.class);
    recoverSearchBtnView = view;
    // A debouncing listener drops a tap that arrives before the previous one is released, so a
    // double tap on search starts one reload.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared so the activity keeps no views after unbinding.
    target.toolbarTitle = null;
    target.recoverSearchEt = null;
    target.recoverSearchBtn = null;
    target.mAppBarLayout = null;
    target.mLoadingLayout = null;
    target.mRefresh = null;
    target.toolbarLoc = null;

    // The listeners hold target and are removed so the views no longer reference the activity.
    recoverSearchBtnView.setOnClickListener(null);
    recoverSearchBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    this.target = null;
  }
}
