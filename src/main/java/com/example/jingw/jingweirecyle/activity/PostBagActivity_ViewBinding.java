/*
 * Connects PostBagActivity's annotated fields to views under the given root and sends clicks on
 * four views to its OnClick. The constructor fills the fields and installs the listeners. unbind
 * reverses both and may be called only once. The activity must not touch these fields after
 * unbind, because they are then null.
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

public class PostBagActivity_ViewBinding<T extends PostBagActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept here so that unbind can detach their listeners. Two of them,
   * back and submit, have no field in the activity.
   */
  private View numScanIvView;

  private View rubbishScanIvView;

  private View toolbarBackView;

  private View submitUserTvView;

  @UiThread
  public PostBagActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // from the layout, or if the view is of another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.userCardEt = Utils.findRequiredViewAsType(source, R.id.user_card_et, "field 'userCardEt'", EditText.class);
    // This view needs both a field and a click, so it is looked up once and then cast, instead of
    // being found twice.
    view = Utils.findRequiredView(source, R.id.num_scan_iv, "field 'numScanIv' and method 'OnClick'");
    target.numScanIv = Utils.castView(view, R.id.num_scan_iv, "field 'numScanIv'", ImageView.class);
    numScanIvView = view;
    // The debouncing listener ignores further clicks until a posted reset runs, so a double tap
    // cannot start two scans.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rubbish_scan_iv, "field 'rubbishScanIv' and method 'OnClick'");
    target.rubbishScanIv = Utils.castView(view, R.id.rubbish_scan_iv, "field 'rubbishScanIv'", ImageView.class);
    rubbishScanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rubbishCardEt = Utils.findRequiredViewAsType(source, R.id.rubbish_card_et, "field 'rubbishCardEt'", EditText.class);
    // Back and submit only need the click, so no field on the activity is set for them.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_user_tv, "method 'OnClick'");
    submitUserTvView = view;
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
    // This guard makes a second unbind call fail instead of dereferencing the nulled listener
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.userCardEt = null;
    target.numScanIv = null;
    target.rubbishScanIv = null;
    target.rubbishCardEt = null;

    // Removing each listener drops the anonymous class's reference to the activity, and nulling
    // the field drops this object's reference to the view.
    numScanIvView.setOnClickListener(null);
    numScanIvView = null;
    rubbishScanIvView.setOnClickListener(null);
    rubbishScanIvView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    submitUserTvView.setOnClickListener(null);
    submitUserTvView = null;

    // Marks this binding as cleared, and the guard at the start of unbind checks this.
    this.target = null;
  }
}
