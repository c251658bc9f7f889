/*
 * Connects a DryWetViewHolder to its row layout. The constructor fetches three TextViews from the
 * source view into the holder's fields and puts a debounced click listener on the dry_wet_ll
 * container that forwards to the holder's OnClick. unbind reverses both steps and clears the
 * target, so a binding can be unbound only once.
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

public class DryWetViewHolder_ViewBinding<T extends DryWetViewHolder> implements Unbinder {
  protected T target;

  private View view2131689920;

  @UiThread
  public DryWetViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.dryWetAccountTv = Utils.findRequiredViewAsType(source, R.id.dry_wet_account_tv, "field 'dryWetAccountTv'", TextView.class);
    target.dryWetTimeTv = Utils.findRequiredViewAsType(source, R.id.dry_wet_time_tv, "field 'dryWetTimeTv'", TextView.class);
    target.dryWetNameTv = Utils.findRequiredViewAsType(source, R.id.dry_wet_name_tv, "field 'dryWetNameTv'", TextView.class);
    // The container has no field in the holder, so it is kept here only so that unbind can detach
    // its listener later. The lookup fails at bind time if the layout lacks this id.
    view2131689920 = Utils.findRequiredView(source, R.id.dry_wet_ll, "method 'OnClick'");
    view2131689920.setOnClickListener(new DebouncingOnClickListener() {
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
    // The target is nulled at the end of unbind, so a second call lands here instead of touching
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dryWetAccountTv = null;
    target.dryWetTimeTv = null;
    target.dryWetNameTv = null;

    view2131689920.setOnClickListener(null);
    view2131689920 = null;


    this.target = null;
  }
}
