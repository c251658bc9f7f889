/*
 * Connects the login layout to LoginActivity. Five views are looked up into the activity's fields,
 * and the login button also gets a click listener that calls the activity's OnClick. The button
 * view is kept here so that unbind can detach that listener after clearing the fields; a second
 * unbind throws.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View view2131689766;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.loginNameEt = Utils.findRequiredViewAsType(source, R.id.login_name_et, "field 'loginNameEt'", EditText.class);
    target.loginPwdEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_et, "field 'loginPwdEt'", EditText.class);
    // The button is fetched once as a plain View for the listener and then cast for the field, so
    // a wrong widget type fails with an error naming loginBtn.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'OnClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    view2131689766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.accountIv = Utils.findRequiredViewAsType(source, R.id.account_iv, "field 'accountIv'", ImageView.class);
    target.pwdIv = Utils.findRequiredViewAsType(source, R.id.pwd_iv, "field 'pwdIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginNameEt = null;
    target.loginPwdEt = null;
    target.loginBtn = null;
    target.accountIv = null;
    target.pwdIv = null;

    view2131689766.setOnClickListener(null);
    view2131689766 = null;
  }
}
