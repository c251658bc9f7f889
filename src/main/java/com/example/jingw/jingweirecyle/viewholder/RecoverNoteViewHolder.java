/*
 * Binds one manual recovery record into four labelled text views. Unlike the other rows, it keeps
 * no reference to the record and handles no clicks, so a holder only shows whatever setItem was
 * last given.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverNoteBean;
import com.example.jingw.jingweirecyle.util.UIUtil;

/**
 * Row for one manual recovery: card, rubbish type, weight, points and time.
 */
public class RecoverNoteViewHolder extends BaseViewHolder {

    @BindView(R.id.recover_note_card_tv)
    TextView recoverNoteCardTv;
    @BindView(R.id.recover_note_type_tv)
    TextView recoverNoteTypeTv;
    @BindView(R.id.recover_note_point_tv)
    TextView recoverNotePointTv;
    @BindView(R.id.recover_note_time_tv)
    TextView recoverNoteTimeTv;

    public RecoverNoteViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Type and weight share one line, separated by two spaces. Values are concatenated as
     * returned, so a getter that returns null prints "null".
     */
    public void setItem(RecoverNoteBean.ContentBean item, int position) {
        recoverNoteCardTv.setText("卡号：" + item.getCardNo());
        recoverNoteTypeTv.setText("回收品类：" + item.getGarbageTypeName() + "  重量：" + item.getGarbageWeight());
        recoverNotePointTv.setText("获得积分：" + item.getActualPoint());
        recoverNoteTimeTv.setText("回收时间：" + item.getCreateTimeStr());
    }

    /**
     * Inflates the row layout against the parent and wraps it in a new holder.
     */
    public static RecoverNoteViewHolder newInstance(@NonNull ViewGroup parent) {
        return new RecoverNoteViewHolder(UIUtil.inflate(R.layout.recover_note_item, parent));
    }
}
