/*
 * Shows one exchange order in a list row and opens a shop detail screen when the row is tapped.
 * newInstance inflates the row layout, and the matching _ViewBinding supplies the six TextViews
 * and the clickable container. setItem has to be called before a click, since OnClick reads the id
 * from the bean it stores.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.ShopDetailActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExchangeGoodListBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class ExchangeRecordViewHolder extends BaseViewHolder {
    @BindView(R.id.exchange_house_name_tv)
    TextView exchangeHouseNameTv;
    @BindView(R.id.exchange_name_tv)
    TextView exchangeNameTv;
    @BindView(R.id.exchange_tel_tv)
    TextView exchangeTelTv;
    @BindView(R.id.exchange_card_number_tv)
    TextView exchangeCardNumberTv;
    @BindView(R.id.exchange_time_tv)
    TextView exchangeTimeTv;
    @BindView(R.id.exchange_type_tv)
    TextView exchangeTypeTv;
    @BindView(R.id.exchange_recover_ll)
    RelativeLayout exchangeRecoverLl;

    private ExchangeGoodListBean.ContentBean mItemBean;
    private int mPosition;

    public ExchangeRecordViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Stores the item and fills six labels from it. The field named exchangeTelTv shows the order
     * number, not a phone number. Every label except the house name is a prefix plus a value, so a
     * null value prints as "null", for example "兑换状态：null".
     */
    public void setItem(ExchangeGoodListBean.ContentBean item, final int position) {
        this.mItemBean = item;
        this.mPosition = position;
        exchangeHouseNameTv.setText(mItemBean.getHouseName());
        exchangeNameTv.setText("兑换人：" + mItemBean.getBuyUserName());
        exchangeTelTv.setText("订单编号：" + mItemBean.getOrderNo());
        exchangeCardNumberTv.setText("居民卡号：" + mItemBean.getCardNo());
        exchangeTimeTv.setText("兑换时间：" + mItemBean.getCreateTimeStr());
        exchangeTypeTv.setText("兑换状态：" + mItemBean.getOrderStateStr());
    }

    public static ExchangeRecordViewHolder newInstance(@NonNull ViewGroup parent) {
        return new ExchangeRecordViewHolder(UIUtil.inflate(R.layout.exchange_record_item, parent));
    }

    /**
     * Taps on exchange_recover_ll are the only ones handled.
     */
    @OnClick({R.id.exchange_recover_ll})
    public void OnClick(View view) {
        if (view.getId() == R.id.exchange_recover_ll) {
            // Only the bean's id reaches ShopDetailActivity. Everything else shown in the row
            // stays here.
            IntentUtil.startActivity(view, ShopDetailActivity.getIntent(mItemBean.getId()));
        }
    }
}
