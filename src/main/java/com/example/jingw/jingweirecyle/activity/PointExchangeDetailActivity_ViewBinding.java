/*
 * Connects PointExchangeDetailActivity's seven text fields to their views and sends back-button
 * clicks to the activity's OnClick. The constructor finds and casts each required view by id and
 * keeps the back button so unbind can remove its listener. unbind nulls every field and throws if
 * it is called again.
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

public class PointExchangeDetailActivity_ViewBinding<T extends PointExchangeDetailActivity> implements Unbinder {
  protected T target;

  private View toolbarBackView;

  @UiThread
  public PointExchangeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.pointNumCardTv = Utils.findRequiredViewAsType(source, R.id.point_num_card_tv, "field 'pointNumCardTv'", TextView.class);
    target.pointTimeTv = Utils.findRequiredViewAsType(source, R.id.point_time_tv, "field 'pointTimeTv'", TextView.class);
    target.pointNameTv = Utils.findRequiredViewAsType(source, R.id.point_name_tv, "field 'pointNameTv'", TextView.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
    target.pointTypeTv = Utils.findRequiredViewAsType(source, R.id.point_type_tv, "field 'pointTypeTv'", TextView.class);
    target.pointDeviceTv = Utils.findRequiredViewAsType(source, R.id.point_device_tv, "field 'pointDeviceTv'", TextView.class);
    // The back button is a click target with no field, so it is kept separately for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // The debouncing listener ignores rapid repeat taps before forwarding the view to OnClick,
    // which finishes the activity.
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
    // target is cleared at the end of unbind, so this guard makes a second call fail instead of
    // touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.pointNumCardTv = null;
    target.pointTimeTv = null;
    target.pointNameTv = null;
    target.pointTv = null;
    target.pointTypeTv = null;
    target.pointDeviceTv = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    this.target = null;
  }
}
