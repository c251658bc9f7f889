/*
 * A list row for one inspection record. It shows the card number, inspection time and inspector
 * name from a RecyleBean.ContentBean. Tapping the row opens RecoverCheckActivity with the record
 * id. setItem must bind a bean before any tap, because OnClick reads mItemBean.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.RecoverCheckActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecyleBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class RecyleViewHoder extends BaseViewHolder {

    @BindView(R.id.recyle_account_tv)
    TextView recyleAccountTv;
    @BindView(R.id.recyle_time_tv)
    TextView recyleTimeTv;
    @BindView(R.id.recyle_name_tv)
    TextView recyleNameTv;
    private RecyleBean.ContentBean mItemBean;
    private int mPosition;

    public RecyleViewHoder(View itemView) {
        super(itemView);
    }

    public void setItem(RecyleBean.ContentBean item, int position) {
        mItemBean = item;
        mPosition = position;
        // Each label is a fixed Chinese prefix joined to the bean's value. A null value shows as
        // the text "null" through string concatenation.
        recyleAccountTv.setText("卡号："+mItemBean.getCardNo());
        recyleTimeTv.setText("巡检时间："+mItemBean.getCheckTimeStr());
        recyleNameTv.setText("巡检人姓名："+mItemBean.getCheckUserName());

    }

    public static RecyleViewHoder newInstance(@NonNull ViewGroup parent) {
        return new RecyleViewHoder(UIUtil.inflate(R.layout.recyle_item, parent));
    }

    @OnClick(R.id.recyle_ll)
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.recyle_ll:
                // Only the record id goes into the intent, and the activity is started from the
                // clicked view.
                IntentUtil.startActivity(v, RecoverCheckActivity.getIntent(mItemBean.getId()));
                break;
        }
    }
}
