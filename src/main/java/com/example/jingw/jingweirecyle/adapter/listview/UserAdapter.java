/*
 * Adapts the users of the chosen door into list rows. Each row shows the name, phone and resident
 * card number after fixed labels. refresh replaces the list and redraws. The list must not be
 * null, because getCount calls size on it directly.
 */
package com.example.jingw.jingweirecyle.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UserBean;

import java.util.List;

/**
 * Rows of the users living at the chosen door.
 */
public class UserAdapter extends BaseAdapter {

    private Context context;
    /**
     * Stored by reference; refresh replaces it whole.
     */
    private List<UserBean.ContentBean> list;

    public UserAdapter(Context context, List<UserBean.ContentBean> list) {
        this.context = context;
        this.list = list;
    }

    public void refresh(List<UserBean.ContentBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Requires a non-null list; an empty one shows no rows.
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
        // Reuses a recycled row; all three texts are rewritten below, so no stale values remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.user_item, parent, false);
        }
        // Null fields print as "null" after their label, because of Java string concatenation.
        UserBean.ContentBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.user_item_name_tv)).setText("姓名：" + bean.getName());
        ((TextView) convertView.findViewById(R.id.user_item_phone_tv)).setText("手机号：" + bean.getPhone());
        ((TextView) convertView.findViewById(R.id.user_item_card_tv)).setText("居民卡号：" + bean.getEntityNo());
        return convertView;
    }
}
