/*
 * Connects ExchangeGoodLineActivity's annotated fields to the views found under source and sends
 * clicks on four of them to target.OnClick. Each clickable view is kept in its own field so unbind
 * can later remove its listener. unbind clears every view field of the activity and then the
 * target, so a second call throws IllegalStateException.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class ExchangeGoodLineActivity_ViewBinding<T extends ExchangeGoodLineActivity> implements Unbinder {
  /**
   * Becomes null in unbind; that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds the toolbar_back view only so unbind can remove its click listener.
   */
  private View view2131689875;

  /**
   * Holds the toolbar_right view so unbind can remove the listener that triggers the clear
   * request.
   */
  private View view2131689679;

  /**
   * Holds the good_name_tv view, which is both a field and a click source.
   */
  private View view2131689715;

  /**
   * Holds the exchange_sure_tv view, which has a click listener but no field on the activity.
   */
  private View view2131689722;

  @UiThread
  public ExchangeGoodLineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is absent; the string names the
    // field and method for that failure message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view2131689875 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not send the
    // same request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views that take no clicks are only found and cast to their declared type; no reference is
    // kept for unbind.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view2131689679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.exchangeDeviceNumberTv = Utils.findRequiredViewAsType(source, R.id.exchange_device_number_tv, "field 'exchangeDeviceNumberTv'", TextView.class);
    target.goodLineNumberTv = Utils.findRequiredViewAsType(source, R.id.good_line_number_tv, "field 'goodLineNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.good_name_tv, "field 'goodNameTv' and method 'OnClick'");
    target.goodNameTv = Utils.castView(view, R.id.good_name_tv, "field 'goodNameTv'", TextView.class);
    view2131689715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.lineNumberTv = Utils.findRequiredViewAsType(source, R.id.line_number_tv, "field 'lineNumberTv'", TextView.class);
    target.goodPriceTv = Utils.findRequiredViewAsType(source, R.id.good_price_tv, "field 'goodPriceTv'", TextView.class);
    target.ableNumTv = Utils.findRequiredViewAsType(source, R.id.able_num_tv, "field 'ableNumTv'", TextView.class);
    target.existsNumTv = Utils.findRequiredViewAsType(source, R.id.exists_num_tv, "field 'existsNumTv'", TextView.class);
    target.lineStatusTv = Utils.findRequiredViewAsType(source, R.id.line_status_tv, "field 'lineStatusTv'", TextView.class);
    target.haveNumEt = Utils.findRequiredViewAsType(source, R.id.have_num_et, "field 'haveNumEt'", EditText.class);
    // Only the listener is attached here, since the activity declares no field for this view.
    view = Utils.findRequiredView(source, R.id.exchange_sure_tv, "method 'OnClick'");
    view2131689722 = view;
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
    // A cleared target means unbind already ran, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's view fields are released first, while target is still held.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.toolbarRight = null;
    target.exchangeDeviceNumberTv = null;
    target.goodLineNumberTv = null;
    target.goodNameTv = null;
    target.lineNumberTv = null;
    target.goodPriceTv = null;
    target.ableNumTv = null;
    target.existsNumTv = null;
    target.lineStatusTv = null;
    target.haveNumEt = null;

    // Each listener is removed before its field is nulled, because afterwards no reference to that
    // view remains here.
    view2131689875.setOnClickListener(null);
    view2131689875 = null;
    view2131689679.setOnClickListener(null);
    view2131689679 = null;
    view2131689715.setOnClickListener(null);
    view2131689715 = null;
    view2131689722.setOnClickListener(null);
    view2131689722 = null;

    this.target = null;
  }
}
