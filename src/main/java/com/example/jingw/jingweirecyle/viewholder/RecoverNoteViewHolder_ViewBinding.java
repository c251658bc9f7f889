/*
 * ButterKnife binding for RecoverNoteViewHolder. The constructor fills the holder's four text-view
 * fields from the row view, and unbind sets them back to null and releases the holder. There are
 * no click bindings, so unlike the delivery binding it keeps no view references of its own.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class RecoverNoteViewHolder_ViewBinding<T extends RecoverNoteViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each required lookup throws with the quoted field name when its id is missing from the row or
   * is not a TextView.
   */
  @UiThread
  public RecoverNoteViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.recoverNoteCardTv = Utils.findRequiredViewAsType(source, R.id.recover_note_card_tv, "field 'recoverNoteCardTv'", TextView.class);
    target.recoverNoteTypeTv = Utils.findRequiredViewAsType(source, R.id.recover_note_type_tv, "field 'recoverNoteTypeTv'", TextView.class);
    target.recoverNotePointTv = Utils.findRequiredViewAsType(source, R.id.recover_note_point_tv, "field 'recoverNotePointTv'", TextView.class);
    target.recoverNoteTimeTv = Utils.findRequiredViewAsType(source, R.id.recover_note_time_tv, "field 'recoverNoteTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recoverNoteCardTv = null;
    target.recoverNoteTypeTv = null;
    target.recoverNotePointTv = null;
    target.recoverNoteTimeTv = null;

    this.target = null;
  }
}
