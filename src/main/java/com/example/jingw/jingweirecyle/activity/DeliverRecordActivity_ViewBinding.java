/*
 * Binds the delivery-record screen's views to the fields of a DeliverRecordActivity and sends taps
 * on the toolbar back view to the activity's OnClick. unbind then undoes all of it. The
 * constructor does every lookup once against a root view. unbind must come after it and only once,
 * because a second call finds the target cleared and throws.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.view.BaseLoadingLayout;
import com.example.jingw.jingweirecyle.view.MyPtrClassicFrameLayout;

public class DeliverRecordActivity_ViewBinding<T extends DeliverRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener from the back view.
   */
  private View toolbarBackView;

  @UiThread
  public DeliverRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so a layout without these ids
    // fails at bind time instead of later with a null field. The string names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener filters rapid repeat taps before it calls the activity's OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.deliverHouseTv = Utils.findRequiredViewAsType(source, R.id.deliver_house_tv, "field 'deliverHouseTv'", TextView.class);
    target.deliverNumberTv = Utils.findRequiredViewAsType(source, R.id.deliver_number_tv, "field 'deliverNumberTv'", TextView.class);
    target.deliverAddressTv = Utils.findRequiredViewAsType(source, R.id.deliver_address_tv, "field 'deliverAddressTv'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.new_base_loading_layout, "field 'mLoadingLayout'", BaseLoadingLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_ptr, "field 'mRefresh'", MyPtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of writing to fields of a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to the views, so it no longer holds the
    // view tree after unbind.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.deliverHouseTv = null;
    target.deliverNumberTv = null;
    target.deliverAddressTv = null;
    target.mAppBarLayout = null;
    target.mLoadingLayout = null;
    target.mRefresh = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    // Clearing target last marks the binding as used up, which the check above relies on.
    this.target = null;
  }
}
