/*
 * Binds the card list screen's views from a root view into CardUserListActivity's fields. It
 * routes clicks on the search button, the back icon and the add icon to the activity's OnClick
 * method. The constructor does every lookup up front. unbind nulls the fields, detaches the three
 * listeners and can run only once.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.view.BaseLoadingLayout;
import com.example.jingw.jingweirecyle.view.MyPtrClassicFrameLayout;

public class CardUserListActivity_ViewBinding<T extends CardUserListActivity> implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings are already gone.
   */
  protected T target;

  /**
   * The held views let unbind remove their click listeners. Two of them have no matching field in
   * the activity.
   */
  private View view2131689881;

  private View view2131689875;

  private View view2131689882;

  @UiThread
  public CardUserListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has another type, so a layout
    // lacking one of these views fails at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.new_base_loading_layout, "field 'mLoadingLayout'", BaseLoadingLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_ptr, "field 'mRefresh'", MyPtrClassicFrameLayout.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.cardSearchEt = Utils.findRequiredViewAsType(source, R.id.card_search_et, "field 'cardSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.card_search_btn, "field 'cardSearchBtn' and method 'OnClick'");
    target.cardSearchBtn = Utils.castView(view, R.id.card_search_btn, "field 'cardSearchBtn'", Button.class);
    view2131689881 = view;
    // All three listeners forward to the same OnClick, which picks the action from the view id.
    // The debouncing base filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // The back and add icons are bound for clicks only, so the activity has no fields for them and
    // the description names only the method.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131689875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_add, "method 'OnClick'");
    view2131689882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.mAppBarLayout = null;
    target.mLoadingLayout = null;
    target.mRefresh = null;
    target.toolbarLoc = null;
    target.cardSearchEt = null;
    target.cardSearchBtn = null;

    // Listeners are detached before the references are dropped, so the views stop pointing at the
    // activity through the anonymous listeners.
    view2131689881.setOnClickListener(null);
    view2131689881 = null;
    view2131689875.setOnClickListener(null);
    view2131689875 = null;
    view2131689882.setOnClickListener(null);
    view2131689882 = null;

    this.target = null;
  }
}
