/*
 * Connects an EnviromentProtectDeviceViewHolder to its row layout. The constructor fills four
 * TextViews and the RelativeLayout container in the holder. The container also gets a debounced
 * listener that calls the holder's OnClick. unbind nulls every field, removes the listener and
 * clears the target, and a later call throws.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class EnviromentProtectDeviceViewHolder_ViewBinding<T extends EnviromentProtectDeviceViewHolder> implements Unbinder {
  protected T target;

  private View view2131689895;

  @UiThread
  public EnviromentProtectDeviceViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.deviceHouseNameTv = Utils.findRequiredViewAsType(source, R.id.device_house_name_tv, "field 'deviceHouseNameTv'", TextView.class);
    target.deviceNumberTv = Utils.findRequiredViewAsType(source, R.id.device_number_tv, "field 'deviceNumberTv'", TextView.class);
    target.deviceTypeTv = Utils.findRequiredViewAsType(source, R.id.device_type_tv, "field 'deviceTypeTv'", TextView.class);
    target.deviceLocationTv = Utils.findRequiredViewAsType(source, R.id.device_location_tv, "field 'deviceLocationTv'", TextView.class);
    // This container is both a holder field and the click target. It is looked up once as a plain
    // View and kept here so that unbind can remove the listener.
    view2131689895 = Utils.findRequiredView(source, R.id.device_recover_ll, "field 'deviceRecoverLl' and method 'OnClick'");
    // Casting the same instance into the field means the holder's deviceRecoverLl and the
    // clickable view are one object. A layout whose view at this id is not a RelativeLayout fails
    // here.
    target.deviceRecoverLl = Utils.castView(view2131689895, R.id.device_recover_ll, "field 'deviceRecoverLl'", RelativeLayout.class);
    view2131689895.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind clears the target, so a repeated call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.deviceHouseNameTv = null;
    target.deviceNumberTv = null;
    target.deviceTypeTv = null;
    target.deviceLocationTv = null;
    target.deviceRecoverLl = null;

    // Removing the listener first drops its reference to the holder, and only then is the view
    // reference released.
    view2131689895.setOnClickListener(null);
    view2131689895 = null;


    this.target = null;
  }
}
