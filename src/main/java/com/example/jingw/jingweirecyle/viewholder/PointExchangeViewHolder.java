/*
 * A list row for one point exchange record. It shows the card number, exchange time and exchange
 * method, and tapping the row opens PointExchangeDetailActivity with the record's id. setItem
 * stores the bean that OnClick later reads, so it must run before any tap.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.PointExchangeDetailActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.PointExchangeBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class PointExchangeViewHolder extends BaseViewHolder {

    @BindView(R.id.point_account_tv)
    TextView pointAccountTv;
    @BindView(R.id.point_exchange_tv)
    TextView pointExchangeTv;
    @BindView(R.id.point_exchange_type_tv)
    TextView pointExchangeTypeTv;
    private PointExchangeBean.ContentBean mItemBean;
    private int mPosition;

    public PointExchangeViewHolder(View itemView) {
        super(itemView);
    }

    public void setItem(PointExchangeBean.ContentBean item, int position) {
        mItemBean = item;
        mPosition = position;
        // Time and method arrive from the bean as ready-made strings and are only prefixed here. A
        // null value appears as "null".
        pointAccountTv.setText("卡号："+mItemBean.getCardNo());
        pointExchangeTv.setText("兑换时间："+mItemBean.getCreateTimeStr());
        pointExchangeTypeTv.setText("兑换方式："+mItemBean.getRecodeTypeStr());

    }

    public static PointExchangeViewHolder newInstance(@NonNull ViewGroup parent) {
        return new PointExchangeViewHolder(UIUtil.inflate(R.layout.point_exchange_item,parent));
    }

    @OnClick(R.id.point_exchange_ll)
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.point_exchange_ll:
                // Only the record id goes into the intent, and the activity is started from the
                // clicked view.
                IntentUtil.startActivity(v, PointExchangeDetailActivity.getIntent(mItemBean.getId()));
                break;
        }
    }
}
