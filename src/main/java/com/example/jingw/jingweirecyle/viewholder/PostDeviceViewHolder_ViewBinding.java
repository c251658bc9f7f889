/*
 * Connects PostDeviceViewHolder to its views. It assigns the three text fields, the row container
 * and the jump button. Only the container gets a debounced listener here, and that listener calls
 * OnClick. unbind clears every field, removes the container's listener and can succeed only once.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class PostDeviceViewHolder_ViewBinding<T extends PostDeviceViewHolder> implements Unbinder {
  protected T target;

  /**
   * Holds the row container only so that unbind can remove its listener.
   */
  private View view2131755635;

  @UiThread
  public PostDeviceViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.deviceHouseNameTv = Utils.findRequiredViewAsType(source, R.id.device_house_name_tv, "field 'deviceHouseNameTv'", TextView.class);
    target.deviceNumTv = Utils.findRequiredViewAsType(source, R.id.device_num_tv, "field 'deviceNumTv'", TextView.class);
    target.deviceLocTv = Utils.findRequiredViewAsType(source, R.id.device_loc_tv, "field 'deviceLocTv'", TextView.class);
    // The container is both a field and a click source, so it is found once, cast for the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.device_home_ll, "field 'deviceHomeLl' and method 'OnClick'");
    target.deviceHomeLl = Utils.castView(view, R.id.device_home_ll, "field 'deviceHomeLl'", LinearLayout.class);
    view2131755635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // No listener is attached to the jump button here; the holder sets one itself in setItem.
    target.jumpBtn = Utils.findRequiredViewAsType(source, R.id.jump_btn, "field 'jumpBtn'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.deviceHouseNameTv = null;
    target.deviceNumTv = null;
    target.deviceLocTv = null;
    target.deviceHomeLl = null;
    target.jumpBtn = null;

    view2131755635.setOnClickListener(null);
    view2131755635 = null;

    this.target = null;
  }
}
