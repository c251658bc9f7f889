/*
 * Adapts the residents found by a phone or card search into list rows. Each row shows the name,
 * phone, card number, house name with address, and points, each after a fixed label. refresh swaps
 * in a new list and redraws. The list must never be null, because getCount calls size on it
 * directly.
 */
package com.example.jingw.jingweirecyle.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverListBean;

import java.util.List;

/**
 * Rows of the residents found by phone or card number.
 */
public class RecoverAdapter extends BaseAdapter {

    private Context context;
    /**
     * Stored by reference; refresh replaces it and does not merge a new list into the old one.
     */
    private List<SearchRecoverListBean.ContentBean> list;

    public RecoverAdapter(Context context, List<SearchRecoverListBean.ContentBean> list) {
        this.context = context;
        this.list = list;
    }

    public void refresh(List<SearchRecoverListBean.ContentBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Requires a non-null list; an empty list shows no rows.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and every text in it is overwritten below, so old values do not
        // remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.recover_item, parent, false);
        }
        // Rows map one to one to list indexes, so the row position is the list index.
        SearchRecoverListBean.ContentBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.recover_item_name_tv)).setText("姓名：" + bean.getName());
        ((TextView) convertView.findViewById(R.id.recover_item_phone_tv)).setText("手机号：" + bean.getPhone());
        ((TextView) convertView.findViewById(R.id.recover_item_card_tv)).setText("卡号：" + bean.getEntityNo());
        ((TextView) convertView.findViewById(R.id.recover_item_house_tv)).setText("住址：" + bean.getHouseName() + " " + bean.getHouseAddress());
        ((TextView) convertView.findViewById(R.id.recover_item_point_tv)).setText("积分：" + bean.getPoints());
        // String concatenation prints a null field as "null"; for example, a house name "A" with
        // address "101" shows "住址：A 101".
        return convertView;
    }
}
