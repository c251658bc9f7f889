/*
 * Connects an ExchangeRecordViewHolder to its row layout. The constructor looks up six TextViews
 * and the RelativeLayout container and assigns them to the holder's fields. It then gives the
 * container a debounced listener that calls the holder's OnClick. unbind must be the last call: it
 * nulls each field, detaches the listener and clears the target, and a second call throws.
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

public class ExchangeRecordViewHolder_ViewBinding<T extends ExchangeRecordViewHolder> implements Unbinder {
  protected T target;

  private View view2131689934;

  @UiThread
  public ExchangeRecordViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.exchangeHouseNameTv = Utils.findRequiredViewAsType(source, R.id.exchange_house_name_tv, "field 'exchangeHouseNameTv'", TextView.class);
    target.exchangeNameTv = Utils.findRequiredViewAsType(source, R.id.exchange_name_tv, "field 'exchangeNameTv'", TextView.class);
    target.exchangeTelTv = Utils.findRequiredViewAsType(source, R.id.exchange_tel_tv, "field 'exchangeTelTv'", TextView.class);
    target.exchangeCardNumberTv = Utils.findRequiredViewAsType(source, R.id.exchange_card_number_tv, "field 'exchangeCardNumberTv'", TextView.class);
    target.exchangeTimeTv = Utils.findRequiredViewAsType(source, R.id.exchange_time_tv, "field 'exchangeTimeTv'", TextView.class);
    target.exchangeTypeTv = Utils.findRequiredViewAsType(source, R.id.exchange_type_tv, "field 'exchangeTypeTv'", TextView.class);
    // The container serves as both a field and the click source. One lookup is shared by the cast
    // below and by the listener, and the reference is kept so unbind can detach the listener.
    view2131689934 = Utils.findRequiredView(source, R.id.exchange_recover_ll, "field 'exchangeRecoverLl' and method 'OnClick'");
    // The cast fails at bind time if the view at exchange_recover_ll is not a RelativeLayout.
    // Finding this early keeps the holder from running with a wrong type.
    target.exchangeRecoverLl = Utils.castView(view2131689934, R.id.exchange_recover_ll, "field 'exchangeRecoverLl'", RelativeLayout.class);
    view2131689934.setOnClickListener(new DebouncingOnClickListener() {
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
    // A cleared target means unbind already ran, so repeating it is refused with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.exchangeHouseNameTv = null;
    target.exchangeNameTv = null;
    target.exchangeTelTv = null;
    target.exchangeCardNumberTv = null;
    target.exchangeTimeTv = null;
    target.exchangeTypeTv = null;
    target.exchangeRecoverLl = null;

    // The listener holds the target, so it is removed before the view reference is dropped.
    view2131689934.setOnClickListener(null);
    view2131689934 = null;


    this.target = null;
  }
}
