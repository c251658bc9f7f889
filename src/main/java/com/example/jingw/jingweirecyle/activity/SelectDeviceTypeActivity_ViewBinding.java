/*
 * Binds a SelectDeviceTypeActivity to its layout. The back image, title, location text and two
 * option rows are found by id and stored in the activity's fields. The back image and both rows
 * get click listeners that all call the activity's OnClick. Each clickable view is also kept here
 * so unbind can detach its listener after nulling the activity's fields. unbind then clears
 * target, and any later call throws.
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

public class SelectDeviceTypeActivity_ViewBinding<T extends SelectDeviceTypeActivity> implements Unbinder {
  protected T target;

  /**
   * The three view references match the three click bindings and are used only by unbind.
   */
  private View toolbarBackView;

  private View consignerThingView;

  private View cashChangerThingView;

  @UiThread
  public SelectDeviceTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and castView then checks that the
    // view is an ImageView before it reaches the field.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // Clicks are filtered by a debouncing listener before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.consigner_thing_ll, "field 'consignerThingLl' and method 'OnClick'");
    target.consignerThingLl = Utils.castView(view, R.id.consigner_thing_ll, "field 'consignerThingLl'", LinearLayout.class);
    consignerThingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_changer_thing_ll, "field 'cashChangerThingLl' and method 'OnClick'");
    target.cashChangerThingLl = Utils.castView(view, R.id.cash_changer_thing_ll, "field 'cashChangerThingLl'", LinearLayout.class);
    cashChangerThingView = view;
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
    // Calling unbind a second time fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.consignerThingLl = null;
    target.cashChangerThingLl = null;

    // Each listener holds target, so keeping one would leave the activity reachable from its view.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    consignerThingView.setOnClickListener(null);
    consignerThingView = null;
    cashChangerThingView.setOnClickListener(null);
    cashChangerThingView = null;

    this.target = null;
  }
}
