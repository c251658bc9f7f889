/*
 * Connects GoodListViewHolder to its row views. The constructor finds each view in source, assigns
 * it to the holder's field, and gives the decrease, increase and cart buttons debounced listeners
 * that forward to the holder's OnClick. Those three views are also kept here so unbind can remove
 * their listeners. unbind nulls every field it set, detaches the listeners and drops the target,
 * so it can succeed only once.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class GoodListViewHolder_ViewBinding<T extends GoodListViewHolder> implements Unbinder {
  protected T target;

  /**
   * This field and the next two hold the decrease, increase and cart views, only so that unbind
   * can detach their listeners.
   */
  private View view2131755490;

  private View view2131755492;

  private View view2131755494;

  @UiThread
  public GoodListViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the layout lacks the id or the view has
    // another type. The layout and the field types must therefore match.
    target.shopGoodsIv = Utils.findRequiredViewAsType(source, R.id.shop_goods_iv, "field 'shopGoodsIv'", ImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.goodsPointTv = Utils.findRequiredViewAsType(source, R.id.goods_point_tv, "field 'goodsPointTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.decrease_goods_tv, "field 'decreaseGoodsTv' and method 'OnClick'");
    target.decreaseGoodsTv = Utils.castView(view, R.id.decrease_goods_tv, "field 'decreaseGoodsTv'", Button.class);
    view2131755490 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, before it has
    // re-enabled itself, so a double tap on a counter button counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.goodsNumTv = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'goodsNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.increase_goods_tv, "field 'increaseGoodsTv' and method 'OnClick'");
    target.increaseGoodsTv = Utils.castView(view, R.id.increase_goods_tv, "field 'increaseGoodsTv'", Button.class);
    view2131755492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_in_cart_btn, "field 'addInCartBtn' and method 'OnClick'");
    target.addInCartBtn = Utils.castView(view, R.id.add_in_cart_btn, "field 'addInCartBtn'", Button.class);
    view2131755494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopGoodsIv = null;
    target.goodsNameTv = null;
    target.goodsPointTv = null;
    target.decreaseGoodsTv = null;
    target.goodsNumTv = null;
    target.increaseGoodsTv = null;
    target.addInCartBtn = null;

    // Removing the listeners means the views no longer keep the holder reachable through the
    // anonymous listener classes.
    view2131755490.setOnClickListener(null);
    view2131755490 = null;
    view2131755492.setOnClickListener(null);
    view2131755492 = null;
    view2131755494.setOnClickListener(null);
    view2131755494 = null;

    this.target = null;
  }
}
