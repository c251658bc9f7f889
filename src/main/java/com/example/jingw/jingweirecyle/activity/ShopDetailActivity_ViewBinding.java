/*
 * Binds ShopDetailActivity's nine text views and its toolbar back click to an inflated layout. The
 * constructor finds each view in source by resource id, stores it in the matching target field,
 * and sends debounced back clicks to target.OnClick. unbind nulls those fields, detaches the
 * listener and clears its own references, so each binding can be cleared once.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class ShopDetailActivity_ViewBinding<T extends ShopDetailActivity> implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View toolbarBackView;

  @UiThread
  public ShopDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not a TextView; the
    // quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.shopOrderNoTv = Utils.findRequiredViewAsType(source, R.id.shop_order_no_tv, "field 'shopOrderNoTv'", TextView.class);
    target.shopHouseNameTv = Utils.findRequiredViewAsType(source, R.id.shop_house_name_tv, "field 'shopHouseNameTv'", TextView.class);
    target.shopBuyUserTv = Utils.findRequiredViewAsType(source, R.id.shop_buy_user_tv, "field 'shopBuyUserTv'", TextView.class);
    target.shopCardNoTv = Utils.findRequiredViewAsType(source, R.id.shop_card_no_tv, "field 'shopCardNoTv'", TextView.class);
    target.shopTimeTv = Utils.findRequiredViewAsType(source, R.id.shop_time_tv, "field 'shopTimeTv'", TextView.class);
    target.shopStateTv = Utils.findRequiredViewAsType(source, R.id.shop_state_tv, "field 'shopStateTv'", TextView.class);
    target.shopTotalPointTv = Utils.findRequiredViewAsType(source, R.id.shop_total_point_tv, "field 'shopTotalPointTv'", TextView.class);
    target.shopGoodsTv = Utils.findRequiredViewAsType(source, R.id.shop_goods_tv, "field 'shopGoodsTv'", TextView.class);
    toolbarBackView = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    // Repeat taps are debounced, so one quick double tap reaches OnClick, and so finish, once.
    toolbarBackView.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second call throws rather than clearing views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.shopOrderNoTv = null;
    target.shopHouseNameTv = null;
    target.shopBuyUserTv = null;
    target.shopCardNoTv = null;
    target.shopTimeTv = null;
    target.shopStateTv = null;
    target.shopTotalPointTv = null;
    target.shopGoodsTv = null;

    // Removing the listener drops the anonymous class, which holds the target.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    this.target = null;
  }
}
