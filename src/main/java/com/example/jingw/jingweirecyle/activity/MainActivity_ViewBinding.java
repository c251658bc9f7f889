/*
 * Binds MainActivity's two tab labels to its fields and wires seven views (the two tabs plus the
 * person, setting, device-type, post-device and whole-device entries) so that every tap reaches
 * the activity's single OnClick. OnClick tells the views apart by id. Each wired view is also kept
 * in a field of this binding so that unbind can remove its listener. unbind clears the target
 * before anything else, so a repeated call throws instead of running a second time.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;
  /**
   * Each of these fields holds one view that the constructor gives a click listener, in the order
   * they are wired there, so unbind can detach it.
   */
  private View view2131689980;
  private View view2131689981;
  private View view2131689982;
  private View view2131689983;
  private View view2131689984;
  private View view2131689985;
  private View view2131689986;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The two tabs are both fields and click sources, so the view found once is cast into the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.main_clear_tab_tv, "field 'clearTabTv' and method 'OnClick'");
    target.clearTabTv = Utils.castView(view, R.id.main_clear_tab_tv, "field 'clearTabTv'", TextView.class);
    view2131689980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_device_tab_tv, "field 'deviceTabTv' and method 'OnClick'");
    target.deviceTabTv = Utils.castView(view, R.id.main_device_tab_tv, "field 'deviceTabTv'", TextView.class);
    view2131689981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These five views are click sources only; the activity has no field for them, so only the
    // listener is set.
    view = Utils.findRequiredView(source, R.id.main_person_tv, "method 'OnClick'");
    view2131689982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_setting_tv, "method 'OnClick'");
    view2131689983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_device_type_tv, "method 'OnClick'");
    view2131689984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_post_device_tv, "method 'OnClick'");
    view2131689985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_whole_device_tv, "method 'OnClick'");
    view2131689986 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset; the local copy still reaches the activity for
    // the nulling below.
    this.target = null;

    target.clearTabTv = null;
    target.deviceTabTv = null;

    // Removing each listener drops the anonymous class's reference to the activity, which would
    // otherwise stay reachable from the views.
    view2131689980.setOnClickListener(null);
    view2131689980 = null;
    view2131689981.setOnClickListener(null);
    view2131689981 = null;
    view2131689982.setOnClickListener(null);
    view2131689982 = null;
    view2131689983.setOnClickListener(null);
    view2131689983 = null;
    view2131689984.setOnClickListener(null);
    view2131689984 = null;
    view2131689985.setOnClickListener(null);
    view2131689985 = null;
    view2131689986.setOnClickListener(null);
    view2131689986 = null;
  }
}
