/*
 * Fills one dry/wet check row with the card number, the check time and the inspector's name. It
 * keeps the record, so that a tap on the row can build the detail screen's intent from the
 * record's id.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.DryWetDeatilActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DryWetCheckBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

/**
 * Row for one dry/wet check. Tapping opens DryWetDeatilActivity for the record id.
 */
public class DryWetViewHolder extends BaseViewHolder {

    @BindView(R.id.dry_wet_account_tv)
    TextView dryWetAccountTv;
    @BindView(R.id.dry_wet_time_tv)
    TextView dryWetTimeTv;
    @BindView(R.id.dry_wet_name_tv)
    TextView dryWetNameTv;
    /**
     * The last record passed to setItem; OnClick reads its id.
     */
    private DryWetCheckBean.ContentBean mItemBean;

    public DryWetViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Each text gets its label prefixed in place, and the values are read through mItemBean, which
     * was just set to item.
     */
    public void setItem(DryWetCheckBean.ContentBean item, int position) {
        mItemBean = item;
        dryWetAccountTv.setText("卡号：" + mItemBean.getCardNo());
        dryWetTimeTv.setText("巡检时间：" + mItemBean.getCheckTimeStr());
        dryWetNameTv.setText("巡检人姓名：" + mItemBean.getCheckUserName());
    }

    public static DryWetViewHolder newInstance(@NonNull ViewGroup parent) {
        return new DryWetViewHolder(UIUtil.inflate(R.layout.dry_wet_item, parent));
    }

    /**
     * Bound to the whole row container, so a tap anywhere on the row opens the detail for this
     * record.
     */
    @OnClick(R.id.dry_wet_ll)
    public void OnClick(View v) {
        // Starts the activity from the tapped view with an intent that carries only the record id.
        IntentUtil.startActivity(v, DryWetDeatilActivity.getIntent(mItemBean.getId()));
    }
}
