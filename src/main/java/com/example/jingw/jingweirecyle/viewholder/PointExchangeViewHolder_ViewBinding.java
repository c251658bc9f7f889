/*
 * Connects PointExchangeViewHolder to its views. The three text fields are found and assigned, and
 * the row container point_exchange_ll gets a debounced listener that forwards to OnClick. unbind
 * nulls those fields, removes the listener and drops the target, so a second call throws.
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

public class PointExchangeViewHolder_ViewBinding<T extends PointExchangeViewHolder> implements Unbinder {
  protected T target;

  /**
   * Holds the row container only so that unbind can detach its click listener.
   */
  private View view2131755589;

  @UiThread
  public PointExchangeViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.pointAccountTv = Utils.findRequiredViewAsType(source, R.id.point_account_tv, "field 'pointAccountTv'", TextView.class);
    target.pointExchangeTv = Utils.findRequiredViewAsType(source, R.id.point_exchange_tv, "field 'pointExchangeTv'", TextView.class);
    target.pointExchangeTypeTv = Utils.findRequiredViewAsType(source, R.id.point_exchange_type_tv, "field 'pointExchangeTypeTv'", TextView.class);
    // No cast is needed because the container is used only as a click source and has no field in
    // the holder.
    view = Utils.findRequiredView(source, R.id.point_exchange_ll, "method 'OnClick'");
    view2131755589 = view;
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
    // Guards against a second unbind, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pointAccountTv = null;
    target.pointExchangeTv = null;
    target.pointExchangeTypeTv = null;

    view2131755589.setOnClickListener(null);
    view2131755589 = null;

    this.target = null;
  }
}
