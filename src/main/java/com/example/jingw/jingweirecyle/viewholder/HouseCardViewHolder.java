/*
 * A list row for a house card. setItem fills in the house name, cardholder name, phone and card
 * number from a HouseCardBean.ContentBean. Tapping the row opens HouseCardUserInfoActivity for
 * that card's id. setItem must run before any tap, because OnClick reads mItemBean.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.HouseCardUserInfoActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.HouseCardBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class HouseCardViewHolder extends BaseViewHolder {

    @BindView(R.id.device_house_name_tv)
    TextView deviceHouseNameTv;
    @BindView(R.id.card_name_tv)
    TextView cardNameTv;
    @BindView(R.id.card_num_tv)
    TextView cardNumTv;
    @BindView(R.id.card_enity_no_tv)
    TextView cardEnityNoTv;
    private HouseCardBean.ContentBean mItemBean;
    private int mPosition;

    public HouseCardViewHolder(View itemView) {
        super(itemView);
    }

    public static HouseCardViewHolder newInstance(@NonNull ViewGroup parent) {
        return new HouseCardViewHolder(UIUtil.inflate(R.layout.house_card_item, parent));
    }

    public void setItem(HouseCardBean.ContentBean item, int position) {
        mItemBean = item;
        mPosition = position;
        deviceHouseNameTv.setText(mItemBean.getHouseName());
        // Each label is a fixed Chinese prefix joined to the raw value. A null value appears as
        // the text "null" through string concatenation.
        cardNameTv.setText("姓名："+mItemBean.getName());
        cardNumTv.setText("手机号："+mItemBean.getPhone());
        cardEnityNoTv.setText("居民卡号："+mItemBean.getEntityNo());
    }

    @OnClick(R.id.house_card_ll)
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.house_card_ll:
                // Only the card id goes into the intent, and the activity is started from the
                // clicked view.
                IntentUtil.startActivity(v, HouseCardUserInfoActivity.getIntent(mItemBean.getId()));
                break;
        }
    }
}
