/*
 * Binds a RecyleViewHoder's three text views and its row click handler to views found under a
 * source view, and undoes that binding on unbind. The constructor fills the target's fields.
 * Unbind nulls them and the target, so it works once only.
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

public class RecyleViewHoder_ViewBinding<T extends RecyleViewHoder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the same view.
   */
  private View recyleLlView;

  @UiThread
  public RecyleViewHoder_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyleAccountTv = Utils.findRequiredViewAsType(source, R.id.recyle_account_tv, "field 'recyleAccountTv'", TextView.class);
    target.recyleTimeTv = Utils.findRequiredViewAsType(source, R.id.recyle_time_tv, "field 'recyleTimeTv'", TextView.class);
    target.recyleNameTv = Utils.findRequiredViewAsType(source, R.id.recyle_name_tv, "field 'recyleNameTv'", TextView.class);
    View view;
    // Throws if the id is absent; the description string names the bound method in that error.
    recyleLlView = view = Utils.findRequiredView(source, R.id.recyle_ll, "method 'OnClick'");
    // Filters rapid repeat clicks before forwarding to target.OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here because target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyleAccountTv = null;
    target.recyleTimeTv = null;
    target.recyleNameTv = null;

    // Clearing the listener drops the anonymous class's reference to target.
    recyleLlView.setOnClickListener(null);
    recyleLlView = null;

    this.target = null;
  }
}
