/*
 * Binds GoodLineActivity's four view fields and routes back button taps to its OnClick. Here
 * toolbar_back is both a field and a click target, so the view is found once, cast into
 * toolbarBack, and also kept so unbind can detach its listener. unbind clears the fields and the
 * target, and it throws if called a second time.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class GoodLineActivity_ViewBinding<T extends GoodLineActivity> implements Unbinder {
  protected T target;

  private View view2131689875;

  @UiThread
  public GoodLineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    // castView fails unless the found view is an ImageView, and the quoted text names the field in
    // that error.
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view2131689875 = view;
    // The debouncing listener drops taps that arrive in quick succession, so rapid back taps call
    // OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.goodLineGv = Utils.findRequiredViewAsType(source, R.id.good_line_gv, "field 'goodLineGv'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again after the target was cleared throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.goodLineGv = null;

    // The listener is removed through the saved reference, because target.toolbarBack was already
    // set to null above.
    view2131689875.setOnClickListener(null);
    view2131689875 = null;

    this.target = null;
  }
}
