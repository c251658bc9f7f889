/*
 * Binds one delivery record into its row's four text views and reports the pass and fail buttons
 * through a listener given at creation. setItem keeps the bound record, so a click reports that
 * record's id, with true only for the pass button.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DeliverBean;
import com.example.jingw.jingweirecyle.util.UIUtil;

/**
 * Row of one delivery into a bin, with buttons that mark it as passing or failing the check.
 */
public class DeliverViewHolder extends BaseViewHolder {

    /**
     * Receives the row's record id, and true for the pass button or false for the fail button.
     */
    public interface OnCheckListener {
        void onCheck(String deliverId, boolean isPass);
    }

    @BindView(R.id.deliver_card_tv)
    TextView deliverCardTv;
    @BindView(R.id.deliver_time_tv)
    TextView deliverTimeTv;
    @BindView(R.id.deliver_type_tv)
    TextView deliverTypeTv;
    @BindView(R.id.deliver_state_tv)
    TextView deliverStateTv;
    private final OnCheckListener mListener;
    /**
     * Holds the last record given to setItem; the click handler reads its id, so setItem must run
     * before a button can be tapped.
     */
    private DeliverBean.ContentBean mItemBean;

    public DeliverViewHolder(View itemView, OnCheckListener listener) {
        super(itemView);
        mListener = listener;
    }

    public void setItem(DeliverBean.ContentBean item) {
        mItemBean = item;
        deliverCardTv.setText("卡号：" + item.getCardNo());
        deliverTimeTv.setText("投递时间：" + item.getLaunchTimeStr());
        deliverTypeTv.setText("垃圾类型：" + item.getGarbageTypeName());
        deliverStateTv.setText(item.getCheckStateStr());
    }

    /**
     * Inflates the row layout against the parent and passes the listener through to the
     * constructor.
     */
    public static DeliverViewHolder newInstance(@NonNull ViewGroup parent, OnCheckListener listener) {
        return new DeliverViewHolder(UIUtil.inflate(R.layout.deliver_item, parent), listener);
    }

    @OnClick({R.id.deliver_pass_btn, R.id.deliver_fail_btn})
    public void OnClick(View view) {
        // Both buttons share this handler, and only the id comparison decides the verdict: any
        // view other than the pass button counts as a fail.
        mListener.onCheck(mItemBean.getId(), view.getId() == R.id.deliver_pass_btn);
    }
}
