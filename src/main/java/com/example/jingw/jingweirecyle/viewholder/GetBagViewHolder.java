/*
 * Shows one garbage-bag pickup in a list row and opens its detail screen on tap. newInstance
 * inflates get_bag_item, and the matching _ViewBinding fills the three TextViews and wires the
 * get_bag_ll click. setItem must precede any click, because it stores the bean whose id OnClick
 * sends.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.GetBagsDetailsActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetBagBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class GetBagViewHolder extends BaseViewHolder {
    @BindView(R.id.bag_account_tv)
    TextView bagAccountTv;
    @BindView(R.id.get_bag_time_tv)
    TextView getBagTimeTv;
    @BindView(R.id.bag_type_tv)
    TextView bagTypeTv;

    private GetBagBean.ContentBean mItemBean;
    private int mPosition;

    public GetBagViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Remembers the item and writes the card number, pickup time and bag type, each behind a fixed
     * prefix. Concatenation turns a null value into the text "null", so a missing card number
     * shows "卡号：null".
     */
    public void setItem(GetBagBean.ContentBean item, final int position) {
        this.mItemBean = item;
        this.mPosition = position;
        bagAccountTv.setText("卡号：" + mItemBean.getUserCardNo());
        getBagTimeTv.setText("取袋时间：" + mItemBean.getCreateTimeStr());
        bagTypeTv.setText("垃圾袋类型：" + mItemBean.getGoodsTypeStr());
    }

    public static GetBagViewHolder newInstance(@NonNull ViewGroup parent) {
        return new GetBagViewHolder(UIUtil.inflate(R.layout.get_bag_item, parent));
    }

    @OnClick({R.id.get_bag_ll})
    public void OnClick(View view) {
        if (view.getId() == R.id.get_bag_ll) {
            IntentUtil.startActivity(view, GetBagsDetailsActivity.getIntent(mItemBean.getId()));
        }

    }
}
