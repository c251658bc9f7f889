/*
 * Binds the RecoverCheckActivity layout. The constructor finds the nine TextViews by id and
 * assigns them to the activity's fields, then attaches a debounced click listener to toolbar_back
 * that calls the activity's OnClick. Only the back view is kept in a field, because its listener
 * is the one that must be removed later. unbind reverses both steps and may be called once; a
 * second call throws because target is cleared at its end.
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

public class RecoverCheckActivity_ViewBinding<T extends RecoverCheckActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbind. The back button has no matching field on the activity, so this is the
   * only reference to it.
   */
  private View toolbarBackView;

  @UiThread
  public RecoverCheckActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // is not a TextView, so a layout mismatch shows up at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rubbishNumCardTv = Utils.findRequiredViewAsType(source, R.id.rubbish_num_card_tv, "field 'rubbishNumCardTv'", TextView.class);
    target.rubbishTypeTv = Utils.findRequiredViewAsType(source, R.id.rubbish_type_tv, "field 'rubbishTypeTv'", TextView.class);
    target.rubbishWeightTv = Utils.findRequiredViewAsType(source, R.id.rubbish_weight_tv, "field 'rubbishWeightTv'", TextView.class);
    target.rubbishGetPointTv = Utils.findRequiredViewAsType(source, R.id.rubbish_get_point_tv, "field 'rubbishGetPointTv'", TextView.class);
    target.isPassTv = Utils.findRequiredViewAsType(source, R.id.is_pass_tv, "field 'isPassTv'", TextView.class);
    target.rubbishCheckTimeTv = Utils.findRequiredViewAsType(source, R.id.rubbish_check_time_tv, "field 'rubbishCheckTimeTv'", TextView.class);
    target.checkRubbishNameTv = Utils.findRequiredViewAsType(source, R.id.check_rubbish_name_tv, "field 'checkRubbishNameTv'", TextView.class);
    target.rubbishCheckLocTv = Utils.findRequiredViewAsType(source, R.id.rubbish_check_loc_tv, "field 'rubbishCheckLocTv'", TextView.class);
    // Found without a cast, since only setOnClickListener is needed from it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // The listener captures target, so it must be removed in unbind for the activity to be
    // released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick( p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.rubbishNumCardTv = null;
    target.rubbishTypeTv = null;
    target.rubbishWeightTv = null;
    target.rubbishGetPointTv = null;
    target.isPassTv = null;
    target.rubbishCheckTimeTv = null;
    target.checkRubbishNameTv = null;
    target.rubbishCheckLocTv = null;

    // The listener is detached before the reference is dropped, so the view no longer holds it
    // and, through it, the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    // Nulled last, so a second unbind fails on the check above.
    this.target = null;
  }
}
