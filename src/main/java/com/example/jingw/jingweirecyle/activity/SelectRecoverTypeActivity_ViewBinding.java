/*
 * Connects SelectRecoverTypeActivity's views to its fields and sends clicks on the scan, back and
 * search buttons to its OnClick, which tells them apart by view id. The constructor finds each
 * view in source and raises an error if a required view is missing or has the wrong type. Each
 * clickable view is kept in a field so that unbind can remove its listener. unbind clears every
 * bound field and listener, and it can run only once per binding.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class SelectRecoverTypeActivity_ViewBinding<T extends SelectRecoverTypeActivity> implements Unbinder {
    protected T target;

    /**
     * Scan button, kept so unbind can detach its listener.
     */
    private View view2131689817;

    /**
     * Back button, kept so unbind can detach its listener.
     */
    private View view2131689875;

    /**
     * Search button, kept so unbind can detach its listener.
     */
    private View view2131689816;

    @UiThread
    public SelectRecoverTypeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phoneNumberEt'", EditText.class);
        target.cardNumberEt = Utils.findRequiredViewAsType(source, R.id.card_number_et, "field 'cardNumberEt'", EditText.class);
        target.loactionEt = Utils.findRequiredViewAsType(source, R.id.loaction_et, "field 'loactionEt'", EditText.class);
        target.searchListView = Utils.findRequiredViewAsType(source, R.id.search_list_view, "field 'searchListView'", ListView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.emptyview, "field 'emptyView'");
        target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.scan_btn, "method 'OnClick'");
        view2131689817 = view;
        // The debouncing listener filters out rapid repeat clicks before calling OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view2131689875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'OnClick'");
        view2131689816 = view;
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
        // A second call throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields stops the activity from holding views after unbinding.
        target.toolbarTitle = null;
        target.phoneNumberEt = null;
        target.cardNumberEt = null;
        target.loactionEt = null;
        target.searchListView = null;
        target.emptyView = null;
        target.toolbarLoc = null;

        view2131689817.setOnClickListener(null);
        view2131689817 = null;
        view2131689875.setOnClickListener(null);
        view2131689875 = null;
        view2131689816.setOnClickListener(null);
        view2131689816 = null;

        this.target = null;
    }
}
