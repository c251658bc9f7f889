/*
 * Connects HouseCardViewHolder to its views. Four text fields are found and assigned, and the row
 * container house_card_ll gets a debounced listener that calls OnClick. The container has no field
 * of its own in the holder. unbind clears the fields and that listener, and it can succeed only
 * once.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class HouseCardViewHolder_ViewBinding<T extends HouseCardViewHolder> implements Unbinder {
  protected T target;

  /**
   * Holds the row container only so that unbind can remove its listener.
   */
  private View view2131755635;

  @UiThread
  public HouseCardViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.deviceHouseNameTv = Utils.findRequiredViewAsType(source, R.id.device_house_name_tv, "field 'deviceHouseNameTv'", TextView.class);
    target.cardNameTv = Utils.findRequiredViewAsType(source, R.id.card_name_tv, "field 'cardNameTv'", TextView.class);
    target.cardNumTv = Utils.findRequiredViewAsType(source, R.id.card_num_tv, "field 'cardNumTv'", TextView.class);
    target.cardEnityNoTv = Utils.findRequiredViewAsType(source, R.id.card_enity_no_tv, "field 'cardEnityNoTv'", TextView.class);
    // Found without a cast because the holder has no field for the container; it is needed only to
    // receive clicks.
    view = Utils.findRequiredView(source, R.id.house_card_ll, "method 'OnClick'");
    view2131755635 = view;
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
    // Throws on a second unbind, because the first one ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.deviceHouseNameTv = null;
    target.cardNameTv = null;
    target.cardNumTv = null;
    target.cardEnityNoTv = null;

    view2131755635.setOnClickListener(null);
    view2131755635 = null;

    this.target = null;
  }
}
