/*
 * Connects UserCardActivity's fields to the views of its layout and sends clicks on four of them
 * to OnClick. The constructor looks up each view by id in source and fails if a required view is
 * missing or has the wrong type. It keeps the four clickable views so that unbind can detach their
 * listeners. unbind clears every field and listener once; a second call throws.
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
import com.example.jingw.jingweirecyle.view.MyListView;

public class UserCardActivity_ViewBinding<T extends UserCardActivity> implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * This field and the three below hold the views given click listeners, so that unbind can remove
   * those listeners.
   */
  private View view2131689875;

  private View view2131689836;

  private View view2131689841;

  private View view2131689797;

  @UiThread
  public UserCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view2131689875 = view;
    // The listener passes the clicked view to OnClick, which switches on its id. A click that
    // follows another too closely is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_loc_et, "field 'userLocEt' and method 'OnClick'");
    target.userLocEt = Utils.castView(view, R.id.user_loc_et, "field 'userLocEt'", TextView.class);
    view2131689836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The four address fields get no click listener here; UserCardActivity gives them its own
    // touch listener.
    target.buildNumEt = Utils.findRequiredViewAsType(source, R.id.build_num_et, "field 'buildNumEt'", EditText.class);
    target.buildUnitEt = Utils.findRequiredViewAsType(source, R.id.build_unit_et, "field 'buildUnitEt'", EditText.class);
    target.buildHighEt = Utils.findRequiredViewAsType(source, R.id.build_high_et, "field 'buildHighEt'", EditText.class);
    target.doorNumEt = Utils.findRequiredViewAsType(source, R.id.door_num_et, "field 'doorNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.build_status_et, "field 'buildStatusEt' and method 'OnClick'");
    target.buildStatusEt = Utils.castView(view, R.id.build_status_et, "field 'buildStatusEt'", TextView.class);
    view2131689841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.userLv = Utils.findRequiredViewAsType(source, R.id.user_lv, "field 'userLv'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.submit_user_tv, "field 'submitUserTv' and method 'OnClick'");
    target.submitUserTv = Utils.castView(view, R.id.submit_user_tv, "field 'submitUserTv'", TextView.class);
    view2131689797 = view;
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
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarLoc = null;
    target.userLocEt = null;
    target.buildNumEt = null;
    target.buildUnitEt = null;
    target.buildHighEt = null;
    target.doorNumEt = null;
    target.buildStatusEt = null;
    target.userLv = null;
    target.submitUserTv = null;

    // Removing the listeners drops their references to target before the view fields are cleared.
    view2131689875.setOnClickListener(null);
    view2131689875 = null;
    view2131689836.setOnClickListener(null);
    view2131689836 = null;
    view2131689841.setOnClickListener(null);
    view2131689841 = null;
    view2131689797.setOnClickListener(null);
    view2131689797 = null;

    this.target = null;
  }
}
