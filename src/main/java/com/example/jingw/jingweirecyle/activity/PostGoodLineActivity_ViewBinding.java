/*
 * Connects the views of a PostGoodLineActivity layout to the activity's fields, and sends clicks
 * on five of them to the activity's OnClick method. The constructor looks up each view by resource
 * id under the given root and casts it to the field's widget type. It also keeps the five
 * clickable views in private fields so that unbind can later detach their listeners. The
 * constructor runs first and unbind runs once after it; a second unbind throws, because target has
 * already been cleared.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class PostGoodLineActivity_ViewBinding<T extends PostGoodLineActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set once in the constructor and nulled at the
   * end of unbind, so null here means the bindings are already cleared.
   */
  protected T target;

  /**
   * This and the next four view fields exist only so unbind can remove their click listeners; the
   * target's typed fields are nulled separately.
   */
  private View toolbarBackView;

  private View toolbarRightView;

  private View goodNameView;

  private View changeLineView;

  private View scanGoodView;

  @UiThread
  public PostGoodLineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The description string names both
    // the field and the click method, so the failure message says what needed this view.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    // castView checks the view against ImageView and reports the field name on a mismatch, rather
    // than failing later with a bare cast error.
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener drops clicks that come before the previous one has been handled,
    // so a fast double tap reaches OnClick once. All five clickable views call the same OnClick,
    // which has to tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick( p0);
      }
    });
    // Views with no click handler are looked up and cast in one step and are not kept in this
    // class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick( p0);
      }
    });
    target.postDeviceNumberTv = Utils.findRequiredViewAsType(source, R.id.post_device_number_tv, "field 'postDeviceNumberTv'", TextView.class);
    target.goodLineNumberTv = Utils.findRequiredViewAsType(source, R.id.good_line_number_tv, "field 'goodLineNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.good_name_tv, "field 'goodNameTv' and method 'OnClick'");
    target.goodNameTv = Utils.castView(view, R.id.good_name_tv, "field 'goodNameTv'", TextView.class);
    goodNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick( p0);
      }
    });
    target.lineNumberTv = Utils.findRequiredViewAsType(source, R.id.line_number_tv, "field 'lineNumberTv'", TextView.class);
    target.goodPriceTv = Utils.findRequiredViewAsType(source, R.id.good_price_tv, "field 'goodPriceTv'", TextView.class);
    target.ableNumTv = Utils.findRequiredViewAsType(source, R.id.able_num_tv, "field 'ableNumTv'", TextView.class);
    target.haveNumTv = Utils.findRequiredViewAsType(source, R.id.have_num_tv, "field 'haveNumTv'", TextView.class);
    target.existsNumTv = Utils.findRequiredViewAsType(source, R.id.exists_num_tv, "field 'existsNumTv'", TextView.class);
    target.lineStatusTv = Utils.findRequiredViewAsType(source, R.id.line_status_tv, "field 'lineStatusTv'", TextView.class);
    // etLl is bound as a LinearLayout, so the layout must declare a LinearLayout or a subclass
    // under this id, or binding fails here.
    target.etLl = Utils.findRequiredViewAsType(source, R.id.et_ll, "field 'etLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.change_line_tv, "field 'changeLineTv' and method 'OnClick'");
    target.changeLineTv = Utils.castView(view, R.id.change_line_tv, "field 'changeLineTv'", TextView.class);
    changeLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick( p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_good_tv, "field 'scanGoodTv' and method 'OnClick'");
    target.scanGoodTv = Utils.castView(view, R.id.scan_good_tv, "field 'scanGoodTv'", TextView.class);
    scanGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick( p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the null check and the field clearing below act on the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's view fields drops its references to this layout, and any later use of
    // them fails fast with a NullPointerException.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.toolbarRight = null;
    target.postDeviceNumberTv = null;
    target.goodLineNumberTv = null;
    target.goodNameTv = null;
    target.lineNumberTv = null;
    target.goodPriceTv = null;
    target.ableNumTv = null;
    target.haveNumTv = null;
    target.existsNumTv = null;
    target.lineStatusTv = null;
    target.etLl = null;
    target.changeLineTv = null;
    target.scanGoodTv = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners capture target and would otherwise keep it reachable from the views.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    goodNameView.setOnClickListener(null);
    goodNameView = null;
    changeLineView.setOnClickListener(null);
    changeLineView = null;
    scanGoodView.setOnClickListener(null);
    scanGoodView = null;

    // Cleared last, so a repeated unbind hits the IllegalStateException above instead of
    // dereferencing the already-null view fields.
    this.target = null;
  }
}
