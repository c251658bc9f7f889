/*
 * ButterKnife binding for DeliverViewHolder. The constructor looks up the four text views and both
 * check buttons in the row view, stores the text views in the holder's package-private fields, and
 * routes each button's clicks to the holder's OnClick. unbind clears all of it, using its own
 * references to the two buttons to remove their listeners.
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

public class DeliverViewHolder_ViewBinding<T extends DeliverViewHolder> implements Unbinder {
  protected T target;

  private View passView;

  private View failView;

  /**
   * Each lookup is required: a missing id, or a view of the wrong type, makes Utils throw with the
   * quoted field or method name in the message.
   */
  @UiThread
  public DeliverViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.deliverCardTv = Utils.findRequiredViewAsType(source, R.id.deliver_card_tv, "field 'deliverCardTv'", TextView.class);
    target.deliverTimeTv = Utils.findRequiredViewAsType(source, R.id.deliver_time_tv, "field 'deliverTimeTv'", TextView.class);
    target.deliverTypeTv = Utils.findRequiredViewAsType(source, R.id.deliver_type_tv, "field 'deliverTypeTv'", TextView.class);
    target.deliverStateTv = Utils.findRequiredViewAsType(source, R.id.deliver_state_tv, "field 'deliverStateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deliver_pass_btn, "method 'OnClick'");
    passView = view;
    // DebouncingOnClickListener ignores further clicks until a posted task re-enables them, so
    // quick repeated taps reach OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deliver_fail_btn, "method 'OnClick'");
    failView = view;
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
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.deliverCardTv = null;
    target.deliverTimeTv = null;
    target.deliverTypeTv = null;
    target.deliverStateTv = null;

    // The listeners are removed before the references are dropped, so the buttons stop holding the
    // holder.
    passView.setOnClickListener(null);
    passView = null;
    failView.setOnClickListener(null);
    failView = null;

    this.target = null;
  }
}
