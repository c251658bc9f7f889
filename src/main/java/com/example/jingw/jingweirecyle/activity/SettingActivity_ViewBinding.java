/*
 * Connects SettingActivity's back button and title to its fields and sends clicks on the back and
 * logout buttons to its OnClick. The back button is both a field and a click target, so it is
 * looked up once, cast to ImageView and then given its listener. unbind clears the fields and
 * listeners and throws if it is called again.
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

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
    protected T target;

    /**
     * Back button, kept so unbind can detach its listener.
     */
    private View view2131689875;

    /**
     * Logout button, kept so unbind can detach its listener.
     */
    private View view2131689820;

    @UiThread
    public SettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
        // The cast raises an error if the view with this id is not an ImageView.
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        view2131689875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.exit_login_btn, "method 'OnClick'");
        view2131689820 = view;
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
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbarBack = null;
        target.toolbarTitle = null;

        view2131689875.setOnClickListener(null);
        view2131689875 = null;
        view2131689820.setOnClickListener(null);
        view2131689820 = null;

        this.target = null;
    }
}
