/*
 * Binds DeviceFragment's views. The constructor looks up each required view in source, assigns it
 * to the target's field, and gives the two layout rows debounced click listeners that forward to
 * target.OnClick. unbind reverses all of this: it nulls the fields, detaches the listeners and
 * drops the target. Each binding can be unbound only once.
 */
package com.example.jingw.jingweirecyle.fragment;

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
import com.example.jingw.jingweirecyle.view.MyBanner;

public class DeviceFragment_ViewBinding<T extends DeviceFragment> implements Unbinder {
    protected T target;
    /**
     * Held so unbind can remove the listener this binding attached to the dry/wet row.
     */
    private View view2131689953;
    private View view2131689954;

    @UiThread
    public DeviceFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyBanner.class);
        // The view is fetched once and kept, because it is both cast into the field and given the
        // click listener.
        view2131689953 = Utils.findRequiredView(source, R.id.dry_wet_check_ll, "field 'dryWetCheckLl' and method 'OnClick'");
        target.dryWetCheckLl = Utils.castView(view2131689953, R.id.dry_wet_check_ll, "field 'dryWetCheckLl'", LinearLayout.class);
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches OnClick
        // once.
        view2131689953.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view2131689954 = Utils.findRequiredView(source, R.id.recover_check_ll, "field 'recoverCheckLl' and method 'OnClick'");
        target.recoverCheckLl = Utils.castView(view2131689954, R.id.recover_check_ll, "field 'recoverCheckLl'", LinearLayout.class);
        // Both rows forward to the same OnClick, which tells them apart by the view it receives.
        view2131689954.setOnClickListener(new DebouncingOnClickListener() {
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
        // A second unbind fails loudly; BaseFragment nulls its Unbinder after one call for this
        // reason.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbarTitle = null;
        target.toolbarLoc = null;
        target.toolbarBack = null;
        target.banner = null;
        target.dryWetCheckLl = null;
        target.recoverCheckLl = null;

        // Removing the listeners keeps the views from still pointing at the target after
        // unbinding.
        view2131689953.setOnClickListener(null);
        view2131689953 = null;
        view2131689954.setOnClickListener(null);
        view2131689954 = null;

        this.target = null;
    }
}
