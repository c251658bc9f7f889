/*
 * Binds the views of CheckSelectActivity found under source into the activity's fields and routes
 * clicks on the back, scan, search and submit views to its OnClick; unbind undoes both. The four
 * clickable views are kept in fields only so that unbind can remove their listeners. Each listener
 * is a DebouncingOnClickListener, which drops a click that comes right after another one has been
 * handled.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class CheckSelectActivity_ViewBinding<T extends CheckSelectActivity> implements Unbinder {
  protected T target;

  private View toolbarBackView;

  private View scanView;

  private View searchView;

  private View submitView;

  @UiThread
  public CheckSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    // toolbarBack is both a bound field and a click source, so it is looked up once and then cast,
    // instead of through findRequiredViewAsType.
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same OnClick, which tells the views apart by id.
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.checkCodeEt = Utils.findRequiredViewAsType(source, R.id.check_code_et, "field 'checkCodeEt'", EditText.class);
    target.checkUserTv = Utils.findRequiredViewAsType(source, R.id.check_user_tv, "field 'checkUserTv'", TextView.class);
    target.checkTypeTv = Utils.findRequiredViewAsType(source, R.id.check_type_tv, "field 'checkTypeTv'", TextView.class);
    target.checkScoreRg = Utils.findRequiredViewAsType(source, R.id.check_score_rg, "field 'checkScoreRg'", RadioGroup.class);
    target.checkPointTv = Utils.findRequiredViewAsType(source, R.id.check_point_tv, "field 'checkPointTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_scan_tv, "method 'OnClick'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_search_tv, "method 'OnClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_submit_tv, "method 'OnClick'");
    submitView = view;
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
    // A second unbind throws, since target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.checkCodeEt = null;
    target.checkUserTv = null;
    target.checkTypeTv = null;
    target.checkScoreRg = null;
    target.checkPointTv = null;

    // Listeners are removed so the views no longer reach the activity through them.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
