/*
 * Finds DryWetDeatilActivity's nine text views and four image views in a source view tree and
 * stores each one directly in the matching target field. It also routes clicks on the toolbar back
 * button to the activity's OnClick. The constructor does all lookups and listener wiring, and
 * unbind reverses every step. Unbind must run at most once after construction.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class DryWetDeatilActivity_ViewBinding<T extends DryWetDeatilActivity> implements Unbinder {
  /**
   * Held until unbind; setting it to null marks the bindings as cleared, so a second unbind call
   * fails the guard below.
   */
  protected T target;

  /**
   * The back button is never stored on the target, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View view2131689875;

  @UiThread
  public DryWetDeatilActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the quoted field if the id is absent or
    // the view has another type, so a layout mismatch shows up at bind time rather than as a later
    // null.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.numCardTv = Utils.findRequiredViewAsType(source, R.id.num_card_tv, "field 'numCardTv'", TextView.class);
    target.checkTimeTv = Utils.findRequiredViewAsType(source, R.id.check_time_tv, "field 'checkTimeTv'", TextView.class);
    target.rubbishBagNumberTv = Utils.findRequiredViewAsType(source, R.id.rubbish_bag_number_tv, "field 'rubbishBagNumberTv'", TextView.class);
    target.checkScoreTv = Utils.findRequiredViewAsType(source, R.id.check_score_tv, "field 'checkScoreTv'", TextView.class);
    target.getPointTv = Utils.findRequiredViewAsType(source, R.id.get_point_tv, "field 'getPointTv'", TextView.class);
    target.checkPeopleNameTv = Utils.findRequiredViewAsType(source, R.id.check_people_name_tv, "field 'checkPeopleNameTv'", TextView.class);
    target.checkLocTv = Utils.findRequiredViewAsType(source, R.id.check_loc_tv, "field 'checkLocTv'", TextView.class);
    target.goodsHouseAdressTv = Utils.findRequiredViewAsType(source, R.id.goods_house_adress_tv, "field 'goodsHouseAdressTv'", TextView.class);
    target.checkFirIv = Utils.findRequiredViewAsType(source, R.id.check_fir_iv, "field 'checkFirIv'", ImageView.class);
    target.checkSecIv = Utils.findRequiredViewAsType(source, R.id.check_sec_iv, "field 'checkSecIv'", ImageView.class);
    target.checkThrIv = Utils.findRequiredViewAsType(source, R.id.check_thr_iv, "field 'checkThrIv'", ImageView.class);
    target.checkFourIv = Utils.findRequiredViewAsType(source, R.id.check_four_iv, "field 'checkFourIv'", ImageView.class);
    view2131689875 = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    // The debouncing listener filters rapid repeat clicks before forwarding the view to
    // target.OnClick.
    view2131689875.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; by then every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.numCardTv = null;
    target.checkTimeTv = null;
    target.rubbishBagNumberTv = null;
    target.checkScoreTv = null;
    target.getPointTv = null;
    target.checkPeopleNameTv = null;
    target.checkLocTv = null;
    target.goodsHouseAdressTv = null;
    target.checkFirIv = null;
    target.checkSecIv = null;
    target.checkThrIv = null;
    target.checkFourIv = null;

    // Removing the listener drops the anonymous class's captured reference to target, so the back
    // button no longer keeps the activity reachable.
    view2131689875.setOnClickListener(null);
    view2131689875 = null;

    // Cleared last, so a failure earlier in unbind leaves the guard still passing on a retry.
    this.target = null;
  }
}
