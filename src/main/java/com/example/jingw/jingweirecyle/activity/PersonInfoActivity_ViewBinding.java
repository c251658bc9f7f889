/*
 * Connects the personal info layout to PersonInfoActivity. The back button is bound both as the
 * toolbarBack field and as a click source that forwards to OnClick, and four text views fill the
 * remaining fields. unbind clears those five fields, then detaches the back button listener
 * through the view kept here, and throws if called a second time.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class PersonInfoActivity_ViewBinding<T extends PersonInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back button view for unbind; its click listener holds the target, so the listener is
   * removed before this field is nulled.
   */
  private View view2131689875;

  @UiThread
  public PersonInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, so the same object serves the listener and, after the
    // checked cast, the toolbarBack field.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view2131689875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.personTelTv = Utils.findRequiredViewAsType(source, R.id.person_tel_tv, "field 'personTelTv'", TextView.class);
    target.personIdentityTv = Utils.findRequiredViewAsType(source, R.id.person_identity_tv, "field 'personIdentityTv'", TextView.class);
    target.personDeptTv = Utils.findRequiredViewAsType(source, R.id.person_dept_tv, "field 'personDeptTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.personTelTv = null;
    target.personIdentityTv = null;
    target.personDeptTv = null;

    view2131689875.setOnClickListener(null);
    view2131689875 = null;
  }
}
