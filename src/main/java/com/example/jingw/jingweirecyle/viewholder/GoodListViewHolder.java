/*
 * Shows one redeemable good in a list row (image, name, point price) with a quantity counter and a
 * cart button, and reports changes over the event bus. setItem must bind a ContentBean before any
 * click, because every OnClick branch reads mItemBean. The text in goodsNumTv is the only record
 * of the quantity: each click parses it, changes it and writes it back. The cart button sets
 * isAdd, and isAdd decides whether later plus and minus clicks post events. When the count drops
 * to zero, a zero event is posted, isAdd is cleared and the button is enabled again.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.ImageUtils;
import com.example.jingw.jingweirecyle.util.IntegerUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.ToastUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class GoodListViewHolder extends BaseViewHolder {

    @BindView(R.id.shop_goods_iv)
    ImageView shopGoodsIv;
    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;
    @BindView(R.id.goods_point_tv)
    TextView goodsPointTv;
    @BindView(R.id.decrease_goods_tv)
    Button decreaseGoodsTv;
    @BindView(R.id.goods_num_tv)
    TextView goodsNumTv;
    @BindView(R.id.increase_goods_tv)
    Button increaseGoodsTv;
    @BindView(R.id.add_in_cart_btn)
    Button addInCartBtn;
    private GoodBean.ContentBean mItemBean;
    private int mPosition;
    /**
     * True once the bound item has been sent to the cart. setItem clears it when a different item
     * is bound, and the count reaching zero clears it too.
     */
    private boolean isAdd;

    public GoodListViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Must run before any click, because every click branch reads mItemBean. A row bound to other
     * goods than before starts over: out of the cart, count 0, no image. Only the first
     * resource's image is loaded.
     */
    public void setItem(GoodBean.ContentBean item, int position) {
        // The check compares references. Rebinding the very same ContentBean object keeps the
        // typed count and the cart state, so only a different object resets the row.
        if (item != mItemBean) {
            isAdd = false;
            goodsNumTv.setText("0");
            addInCartBtn.setClickable(true);
            addInCartBtn.setBackgroundColor(UIUtil.getColor(R.color.search_btn_color));
            addInCartBtn.setText("加入兑换车");
            // Cancels any image request still running for the previous item, so a late result
            // cannot show on this reused row.
            Glide.clear(shopGoodsIv);
            shopGoodsIv.setImageDrawable(null);
        }
        mItemBean = item;
        mPosition = position;
        goodsNameTv.setText(mItemBean.getName());
        goodsPointTv.setText(mItemBean.getPoint()+"积分");
        // Without any resources the image stays cleared from the reset above, or keeps its current
        // content if the same item was rebound.
        if (!ListUtil.isEmpty(mItemBean.getResources())){
        ImageUtils.loadImage(mItemBean.getResources().get(0).getResourceUrl(),shopGoodsIv);
        }
    }

    public static GoodListViewHolder newInstance(@NonNull ViewGroup parent) {
        return new GoodListViewHolder(UIUtil.inflate(R.layout.shop_info_item,parent));
    }

    @OnClick({R.id.decrease_goods_tv, R.id.increase_goods_tv, R.id.add_in_cart_btn})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.decrease_goods_tv:
                // The count is read back from the TextView. For example, "3" becomes 2 and takes
                // the else branch, while "0" becomes -1, so the text is put back to 0 and a toast
                // is shown.
                int countSub = IntegerUtil.parseInt(goodsNumTv.getText().toString());
                countSub--;
                if (countSub < 0) {
                    goodsNumTv.setText("0");
                    ToastUtil.showShortToast("商品数量不能小于0！");
                }else {
                    // Reaching zero posts the zero event whether or not the item was added. It
                    // then clears isAdd, so the minus event below is not sent for this step.
                    if (countSub==0){
                        isAdd=false;
                        EventBusUtil.postGoodZero(mItemBean.getId(),countSub,mItemBean.getPoint());
                        addInCartBtn.setClickable(true);
                        addInCartBtn.setBackgroundColor(UIUtil.getColor(R.color.search_btn_color));
                        addInCartBtn.setText("加入兑换车");
                    }
                    goodsNumTv.setText(String.valueOf(countSub));
                    // Minus events go out only while the item is in the cart. For example, going
                    // from 3 to 2 with isAdd true posts a count of 2.
                    if (isAdd){
                    EventBusUtil.postGoodMinusInfo(mItemBean.getId(),countSub,mItemBean.getPoint());
                    }
                }
                break;
            case R.id.increase_goods_tv:
                // There is no upper limit: each click adds one, and the new count is posted only
                // once the item is in the cart.
                int countPlus = IntegerUtil.parseInt(goodsNumTv.getText().toString());
                countPlus ++;
                goodsNumTv.setText(String.valueOf(countPlus));
                if (isAdd){
                EventBusUtil.postGoodPlusInfo(mItemBean.getId(),countPlus,mItemBean.getPoint(),mItemBean.getName());
                }
                break;
            case R.id.add_in_cart_btn:
                isAdd=true;
                // An empty URL is sent when the good has no resources.
                String url ="";
                if (!ListUtil.isEmpty(mItemBean.getResources())){
                    url = mItemBean.getResources().get(0).getResourceUrl();
                }
                // The cart event carries the count currently shown, which is 0 if plus was never
                // pressed.
                EventBusUtil.postGoodCartInfo(mItemBean.getId(),IntegerUtil.parseInt(goodsNumTv.getText().toString()),mItemBean.getPoint(),mItemBean.getName(),url);
                addInCartBtn.setBackgroundColor(UIUtil.getColor(R.color.background_color));
                addInCartBtn.setText("已加入");
                // An unclickable button stops the same item from being posted to the cart again.
                // It is enabled again when the count reaches zero or a different item is bound.
                addInCartBtn.setClickable(false);
                break;
        }
    }
}
