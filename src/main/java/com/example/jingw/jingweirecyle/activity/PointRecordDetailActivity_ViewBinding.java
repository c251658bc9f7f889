/*
 * Connects PointRecordDetailActivity's seven text-view fields to views in its layout and sends
 * back-button clicks to the activity's OnClick through a debouncing listener. unbind nulls every
 * field, detaches the listener and can run only once.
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

public class PointRecordDetailActivity_ViewBinding<T extends PointRecordDetailActivity> implements Unbinder {
  protected T target;

  private View toolbarBackView;

  @UiThread
  public PointRecordDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.pointCardTv = Utils.findRequiredViewAsType(source, R.id.point_card_tv, "field 'pointCardTv'", TextView.class);
    target.chnageTimeTv = Utils.findRequiredViewAsType(source, R.id.chnage_time_tv, "field 'chnageTimeTv'", TextView.class);
    target.changeSouceTv = Utils.findRequiredViewAsType(source, R.id.change_souce_tv, "field 'changeSouceTv'", TextView.class);
    target.changeDetailsTv = Utils.findRequiredViewAsType(source, R.id.change_details_tv, "field 'changeDetailsTv'", TextView.class);
    target.pointChangeTv = Utils.findRequiredViewAsType(source, R.id.point_change_tv, "field 'pointChangeTv'", TextView.class);
    target.realPointTv = Utils.findRequiredViewAsType(source, R.id.real_point_tv, "field 'realPointTv'", TextView.class);
    // The back button has no field; the view is kept only so unbind can detach its listener.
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
    // Throws on a repeat call because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.pointCardTv = null;
    target.chnageTimeTv = null;
    target.changeSouceTv = null;
    target.changeDetailsTv = null;
    target.pointChangeTv = null;
    target.realPointTv = null;

    // Removing the listener stops the view from calling into the activity after unbinding.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    this.target = null;
  }
}
