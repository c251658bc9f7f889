/*
 * Wires the house card user info screen's views into its activity and removes that wiring again.
 * The constructor looks up fourteen text views by id and stores them straight into the target's
 * fields. It then finds seven clickable views and gives each one a listener that forwards the
 * click to the target's single OnClick method. Those seven views are also kept in this object's
 * own fields, because unbind needs them to detach the listeners. unbind may be called only once
 * after the constructor.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class HouseCardUserInfoActivity_ViewBinding<T extends HouseCardUserInfoActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so a second unbind finds null and throws.
   */
  protected T target;

  /**
   * Keeps the back button view so unbind can remove its click listener; the six fields below do
   * the same for the other buttons, in the order they are bound.
   */
  private View view2131689875;

  private View view2131689743;

  private View view2131689744;

  private View view2131689745;

  private View view2131689746;

  private View view2131689747;

  private View view2131689748;

  @UiThread
  public HouseCardUserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is looked up, stored in its field, then
    // given its listener.
    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing from the layout
    // or the view is not a TextView, so a layout change shows up when the screen opens rather than
    // as a null later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.houseCardNameTv = Utils.findRequiredViewAsType(source, R.id.house_card_name_tv, "field 'houseCardNameTv'", TextView.class);
    target.cardInfoNameTv = Utils.findRequiredViewAsType(source, R.id.card_info_name_tv, "field 'cardInfoNameTv'", TextView.class);
    target.cardInfoSexTv = Utils.findRequiredViewAsType(source, R.id.card_info_sex_tv, "field 'cardInfoSexTv'", TextView.class);
    target.cardInfoPhoneTv = Utils.findRequiredViewAsType(source, R.id.card_info_phone_tv, "field 'cardInfoPhoneTv'", TextView.class);
    target.cardInfoEnityNoTv = Utils.findRequiredViewAsType(source, R.id.card_info_enity_no_tv, "field 'cardInfoEnityNoTv'", TextView.class);
    target.cardInfoLocationTv = Utils.findRequiredViewAsType(source, R.id.card_info_location_tv, "field 'cardInfoLocationTv'", TextView.class);
    target.cardInfoReigsterTimeTv = Utils.findRequiredViewAsType(source, R.id.card_info_reigster_time_tv, "field 'cardInfoReigsterTimeTv'", TextView.class);
    target.cardInfoPointTv = Utils.findRequiredViewAsType(source, R.id.card_info_point_tv, "field 'cardInfoPointTv'", TextView.class);
    target.cardInfoStatusTv = Utils.findRequiredViewAsType(source, R.id.card_info_status_tv, "field 'cardInfoStatusTv'", TextView.class);
    target.nameUserTv = Utils.findRequiredViewAsType(source, R.id.name_user_tv, "field 'nameUserTv'", TextView.class);
    target.phoneUserTv = Utils.findRequiredViewAsType(source, R.id.phone_user_tv, "field 'phoneUserTv'", TextView.class);
    target.identityNumTv = Utils.findRequiredViewAsType(source, R.id.identity_num_tv, "field 'identityNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131689875 = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so a
    // quick double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven buttons call the same target method with the tapped view, so OnClick has to
        // tell them apart by view id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_record_btn, "method 'OnClick'");
    view2131689743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bag_record_btn, "method 'OnClick'");
    view2131689744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_exchange_btn, "method 'OnClick'");
    view2131689745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_evaluate_btn, "method 'OnClick'");
    view2131689746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recyle_check_btn, "method 'OnClick'");
    view2131689747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.people_recyle_btn, "method 'OnClick'");
    view2131689748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this have to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of detaching listeners from views whose fields are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.houseCardNameTv = null;
    target.cardInfoNameTv = null;
    target.cardInfoSexTv = null;
    target.cardInfoPhoneTv = null;
    target.cardInfoEnityNoTv = null;
    target.cardInfoLocationTv = null;
    target.cardInfoReigsterTimeTv = null;
    target.cardInfoPointTv = null;
    target.cardInfoStatusTv = null;
    target.nameUserTv = null;
    target.phoneUserTv = null;
    target.identityNumTv = null;

    // Removing each listener drops the listener's reference to the target, so the views no longer
    // keep the activity reachable; the field is nulled right after.
    view2131689875.setOnClickListener(null);
    view2131689875 = null;
    view2131689743.setOnClickListener(null);
    view2131689743 = null;
    view2131689744.setOnClickListener(null);
    view2131689744 = null;
    view2131689745.setOnClickListener(null);
    view2131689745 = null;
    view2131689746.setOnClickListener(null);
    view2131689746 = null;
    view2131689747.setOnClickListener(null);
    view2131689747 = null;
    view2131689748.setOnClickListener(null);
    view2131689748 = null;
  }
}
