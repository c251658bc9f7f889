/*
 * Connects GetBagsDetailsActivity's annotated fields to views in source and its OnClick method to
 * the back button. The constructor looks up each required view by id, assigns it to the target,
 * and attaches a debounced click listener. unbind nulls those fields and detaches the listener,
 * and it may run only once, because it clears target and a second call throws.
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

public class GetBagsDetailsActivity_ViewBinding<T extends GetBagsDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button view so unbind can remove its listener, because the activity keeps no
   * field for toolbar_back.
   */
  private View view2131689875;

  @UiThread
  public GetBagsDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view is not a TextView, and the
    // quoted text names the member in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.bagNumCardTv = Utils.findRequiredViewAsType(source, R.id.bag_num_card_tv, "field 'bagNumCardTv'", TextView.class);
    target.bagGetTimeTv = Utils.findRequiredViewAsType(source, R.id.bag_get_time_tv, "field 'bagGetTimeTv'", TextView.class);
    target.rubbishBagTypeTv = Utils.findRequiredViewAsType(source, R.id.rubbish_bag_type_tv, "field 'rubbishBagTypeTv'", TextView.class);
    target.bagCodeTv = Utils.findRequiredViewAsType(source, R.id.bag_code_tv, "field 'bagCodeTv'", TextView.class);
    target.getTypeTv = Utils.findRequiredViewAsType(source, R.id.get_type_tv, "field 'getTypeTv'", TextView.class);
    target.checkStatusTv = Utils.findRequiredViewAsType(source, R.id.check_status_tv, "field 'checkStatusTv'", TextView.class);
    target.checkMachineNameTv = Utils.findRequiredViewAsType(source, R.id.check_machine_name_tv, "field 'checkMachineNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131689875 = view;
    // The debouncing listener drops taps that arrive in quick succession after a handled one, so
    // rapid taps reach OnClick once.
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
    // A second unbind finds target already null and throws instead of touching freed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.bagNumCardTv = null;
    target.bagGetTimeTv = null;
    target.rubbishBagTypeTv = null;
    target.bagCodeTv = null;
    target.getTypeTv = null;
    target.checkStatusTv = null;
    target.checkMachineNameTv = null;

    // Removing the listener ends the button's reference to the activity held through the anonymous
    // listener.
    view2131689875.setOnClickListener(null);
    view2131689875 = null;

    this.target = null;
  }
}
