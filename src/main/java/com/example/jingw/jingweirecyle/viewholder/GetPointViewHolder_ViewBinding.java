/*
 * Connects a GetPointViewHolder to its row layout. The constructor assigns three TextViews to the
 * holder and attaches a debounced listener on point_record_ll that calls the holder's OnClick.
 * unbind nulls the fields, detaches the listener and clears the target, after which another unbind
 * throws.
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

public class GetPointViewHolder_ViewBinding<T extends GetPointViewHolder> implements Unbinder {
  protected T target;

  private View view2131689965;

  @UiThread
  public GetPointViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.pointAccountTv = Utils.findRequiredViewAsType(source, R.id.point_account_tv, "field 'pointAccountTv'", TextView.class);
    target.pointExchangeTv = Utils.findRequiredViewAsType(source, R.id.point_exchange_tv, "field 'pointExchangeTv'", TextView.class);
    target.exchangeResouceTv = Utils.findRequiredViewAsType(source, R.id.exchange_resouce_tv, "field 'exchangeResouceTv'", TextView.class);
    // The holder has no field for point_record_ll, so this reference exists only so that unbind
    // can detach the click listener.
    view2131689965 = Utils.findRequiredView(source, R.id.point_record_ll, "method 'OnClick'");
    view2131689965.setOnClickListener(new DebouncingOnClickListener() {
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
    // Because the target is cleared as the last step of unbind, this guard rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pointAccountTv = null;
    target.pointExchangeTv = null;
    target.exchangeResouceTv = null;

    view2131689965.setOnClickListener(null);
    view2131689965 = null;


    this.target = null;
  }
}
