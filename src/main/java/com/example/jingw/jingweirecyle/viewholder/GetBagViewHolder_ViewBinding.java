/*
 * Connects a GetBagViewHolder to its row layout. The constructor fills three TextViews in the
 * holder and sets a debounced listener on get_bag_ll that forwards taps to the holder's OnClick.
 * unbind clears those fields and the listener, then the target, so it can run only once.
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

public class GetBagViewHolder_ViewBinding<T extends GetBagViewHolder> implements Unbinder {
  protected T target;

  private View view2131689961;

  @UiThread
  public GetBagViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.bagAccountTv = Utils.findRequiredViewAsType(source, R.id.bag_account_tv, "field 'bagAccountTv'", TextView.class);
    target.getBagTimeTv = Utils.findRequiredViewAsType(source, R.id.get_bag_time_tv, "field 'getBagTimeTv'", TextView.class);
    target.bagTypeTv = Utils.findRequiredViewAsType(source, R.id.bag_type_tv, "field 'bagTypeTv'", TextView.class);
    // The holder has no field for get_bag_ll, so the view is kept here only so that unbind can
    // later remove the listener. The lookup fails if the layout lacks this id.
    view2131689961 = Utils.findRequiredView(source, R.id.get_bag_ll, "method 'OnClick'");
    view2131689961.setOnClickListener(new DebouncingOnClickListener() {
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
    // The target is set to null at the end of unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bagAccountTv = null;
    target.getBagTimeTv = null;
    target.bagTypeTv = null;

    view2131689961.setOnClickListener(null);
    view2131689961 = null;


    this.target = null;
  }
}
