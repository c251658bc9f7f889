/*
 * Connects ClearFragment to its layout. The constructor finds each view by id under the given
 * root, stores seven of them in the fragment's fields, and gives seven clickable views a listener
 * that forwards to the fragment's OnClick. unbind undoes this: it nulls those fields, detaches and
 * drops each listener and finally clears target, so a second unbind throws.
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

public class ClearFragment_ViewBinding<T extends ClearFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
     */
    protected T target;
    /**
     * Each of these holds one clickable view found in the constructor, kept only so unbind can
     * remove its listener.
     */
    private View view2131689946;
    private View view2131689947;
    private View view2131689948;
    private View view2131689949;
    private View view2131689950;
    private View view2131689951;
    private View view2131689952;

    @UiThread
    public ClearFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class. The quoted text names the field in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyBanner.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        // Views that are both a field and a click target are looked up once and then cast, so the
        // listener goes on the same instance the fragment holds.
        view2131689947 = Utils.findRequiredView(source, R.id.exchange_ll, "field 'exchangeLl' and method 'OnClick'");
        target.exchangeLl = Utils.castView(view2131689947, R.id.exchange_ll, "field 'exchangeLl'", LinearLayout.class);
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap runs OnClick once.
        view2131689947.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view2131689948 = Utils.findRequiredView(source, R.id.recover_record_ll, "field 'recoverRecordLl' and method 'OnClick'");
        target.recoverRecordLl = Utils.castView(view2131689948, R.id.recover_record_ll, "field 'recoverRecordLl'", LinearLayout.class);
        view2131689948.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view2131689949 = Utils.findRequiredView(source, R.id.exchange_record_ll, "field 'exchangeRecordLl' and method 'OnClick'");
        target.exchangeRecordLl = Utils.castView(view2131689949, R.id.exchange_record_ll, "field 'exchangeRecordLl'", LinearLayout.class);
        view2131689949.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The remaining four ids have no field in the fragment, so they are found only to carry a
        // listener.
        view2131689946 = Utils.findRequiredView(source, R.id.recover_ll, "method 'OnClick'");
        view2131689946.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view2131689950 = Utils.findRequiredView(source, R.id.user_manager_ll, "method 'OnClick'");
        view2131689950.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view2131689951 = Utils.findRequiredView(source, R.id.post_bag_ll, "method 'OnClick'");
        view2131689951.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view2131689952 = Utils.findRequiredView(source, R.id.complain_ll, "method 'OnClick'");
        view2131689952.setOnClickListener(new DebouncingOnClickListener() {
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.toolbarTitle = null;
        target.toolbarLoc = null;
        target.banner = null;
        target.toolbarBack = null;
        target.exchangeLl = null;
        target.recoverRecordLl = null;
        target.exchangeRecordLl = null;

        // Listeners are removed because each anonymous listener keeps a reference to target;
        // leaving them would keep the fragment reachable through its views.
        view2131689947.setOnClickListener(null);
        view2131689947 = null;
        view2131689948.setOnClickListener(null);
        view2131689948 = null;
        view2131689949.setOnClickListener(null);
        view2131689949 = null;

        view2131689946.setOnClickListener(null);
        view2131689946 = null;
        view2131689950.setOnClickListener(null);
        view2131689950 = null;
        view2131689951.setOnClickListener(null);
        view2131689951 = null;
        view2131689952.setOnClickListener(null);
        view2131689952 = null;

        // Cleared last so that the null check above rejects any later call.
        this.target = null;
    }
}
