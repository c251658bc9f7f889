/*
 * Connects UserCardResignActivity's fields to the views inside source and sends clicks on the
 * back, sex and submit views to target.OnClick. Those clicks go through debouncing listeners. The
 * constructor finds each required view by id and casts it to the field's type. unbind reverses
 * this: it nulls the fields, removes the three click listeners and drops target, so a second call
 * throws.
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

public class UserCardResignActivity_ViewBinding<T extends UserCardResignActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View toolbarBackView;

  private View userSexView;

  private View submitUserView;

  @UiThread
  public UserCardResignActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.userNameEt = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'userNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.user_sex_et, "field 'userSexEt' and method 'OnClick'");
    target.userSexEt = Utils.castView(view, R.id.user_sex_et, "field 'userSexEt'", TextView.class);
    userSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.userPhoneEt = Utils.findRequiredViewAsType(source, R.id.user_phone_et, "field 'userPhoneEt'", EditText.class);
    target.userIdEt = Utils.findRequiredViewAsType(source, R.id.user_id_et, "field 'userIdEt'", EditText.class);
    target.cardNumEt = Utils.findRequiredViewAsType(source, R.id.card_num_et, "field 'cardNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_user_tv, "field 'submitUserTv' and method 'OnClick'");
    target.submitUserTv = Utils.castView(view, R.id.submit_user_tv, "field 'submitUserTv'", TextView.class);
    submitUserView = view;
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
    // A null target means unbind already ran, so a repeated call throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarLoc = null;
    target.userNameEt = null;
    target.userSexEt = null;
    target.userPhoneEt = null;
    target.userIdEt = null;
    target.cardNumEt = null;
    target.submitUserTv = null;

    // Clearing the listeners stops a late click from reaching target.OnClick after the activity's
    // fields are null.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    userSexView.setOnClickListener(null);
    userSexView = null;
    submitUserView.setOnClickListener(null);
    submitUserView = null;

    this.target = null;
  }
}
