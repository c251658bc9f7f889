/*
 * Shows one points-change record in a list row and opens its detail screen when tapped.
 * newInstance inflates get_point_item, and the matching _ViewBinding binds three TextViews and the
 * point_record_ll click. setItem stores the bean that OnClick later reads, so it has to run before
 * the first click.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.PointRecordDetailActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetPointListBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class GetPointViewHolder extends BaseViewHolder {
    @BindView(R.id.point_account_tv)
    TextView pointAccountTv;
    @BindView(R.id.point_exchange_tv)
    TextView pointExchangeTv;
    @BindView(R.id.exchange_resouce_tv)
    TextView exchangeResouceTv;

    private GetPointListBean.ContentBean mItemBean;
    private int mPosition;

    public GetPointViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Saves the item and then fills the account, change time and change source labels.
     */
    public void setItem(GetPointListBean.ContentBean item, final int position) {
        this.mItemBean = item;
        this.mPosition = position;
        // Show the card number, or the door number when there is no card
        if(!TextUtils.isEmpty(mItemBean.getCardNo())) {
            pointAccountTv.setText("账户："+mItemBean.getCardNo());
        }else {
            pointAccountTv.setText("账户："+mItemBean.getDoorNo());
        }
        // The time and source values are joined to their prefixes by concatenation, so a null
        // value displays as "null".
        pointExchangeTv.setText("变动时间："+mItemBean.getChangeTimeStr());
        exchangeResouceTv.setText("变动来源："+mItemBean.getChangeFrom());
    }

    public static GetPointViewHolder newInstance(@NonNull ViewGroup parent) {
        return new GetPointViewHolder(UIUtil.inflate(R.layout.get_point_item, parent));
    }

    @OnClick({R.id.point_record_ll})
    public void OnClick(View view) {
        // Only taps on point_record_ll reach PointRecordDetailActivity, which gets the record's
        // id.
        if (view.getId() == R.id.point_record_ll) {
            IntentUtil.startActivity(view, PointRecordDetailActivity.getIntent(mItemBean.getId()));
        }


    }
}
