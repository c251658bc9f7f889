/*
 * Binds ShopActivity's views and two click handlers to an inflated layout. The constructor looks
 * up eight views in source by resource id and stores them in the target's fields. It then routes
 * clicks on the back and submit views to target.OnClick through debounced listeners. unbind
 * reverses all of this: it nulls the target's fields, detaches both listeners and drops its own
 * references, so each binding can be cleared once.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class ShopActivity_ViewBinding<T extends ShopActivity> implements Unbinder {
  /**
   * Kept so unbind can reach the fields it filled; it is set to null by unbind, and that null
   * marks the binding as already cleared.
   */
  protected T target;

  /**
   * Held only so unbind can detach the listener set on this view.
   */
  private View viewBack;

  private View viewSubmit;

  @UiThread
  public ShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is of another
    // class; the quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.shop_user_name_tv, "field 'userNameTv'", TextView.class);
    target.cardNumberTv = Utils.findRequiredViewAsType(source, R.id.shop_card_number_tv, "field 'cardNumberTv'", TextView.class);
    target.userPointTv = Utils.findRequiredViewAsType(source, R.id.shop_user_point_tv, "field 'userPointTv'", TextView.class);
    target.typeTabs = Utils.findRequiredViewAsType(source, R.id.shop_type_tabs, "field 'typeTabs'", TabLayout.class);
    target.goodsRv = Utils.findRequiredViewAsType(source, R.id.shop_goods_rv, "field 'goodsRv'", RecyclerView.class);
    target.cartTv = Utils.findRequiredViewAsType(source, R.id.shop_cart_tv, "field 'cartTv'", TextView.class);
    // Back and submit both call the same OnClick, so the activity must tell them apart by the
    // clicked view it receives.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    viewBack = view;
    // A debounced listener ignores a click that arrives before the previous debounced click has
    // been handled and re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_submit_tv, "method 'OnClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching views it no longer
    // owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.userNameTv = null;
    target.cardNumberTv = null;
    target.userPointTv = null;
    target.typeTabs = null;
    target.goodsRv = null;
    target.cartTv = null;

    // Clearing the listeners releases the anonymous classes, which hold the target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    this.target = null;
  }
}
