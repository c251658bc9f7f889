/*
 * Adapts a device's lane list for an AdapterView. Each cell shows the lane number, the goods name
 * and the count. The position given to setSelectPosition is painted in a highlight colour and
 * every other cell is painted white. refresh and setSelectPosition both call notifyDataSetChanged,
 * so the cells are redrawn after either change.
 */
package com.example.jingw.jingweirecyle.adapter.listview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.WayListBean;

import java.util.List;

/**
 * Cells of a device's lanes: lane number, goods and stocked count; the tapped cell is marked.
 */
public class GoodLineAdapter extends BaseAdapter {

    private final Context mContext;
    private List<WayListBean.ContentBean> mList;
    /**
     * -1 matches no position, so no cell is highlighted until setSelectPosition is called.
     */
    private int mSelectPosition = -1;

    public GoodLineAdapter(Context context, List<WayListBean.ContentBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * The list is stored by reference, not copied; null is allowed and shows no cells.
     */
    public void refresh(List<WayListBean.ContentBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * A position outside the list simply matches no cell, so nothing is highlighted.
     */
    public void setSelectPosition(int position) {
        mSelectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The null check keeps getItem from being called on a null list.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public WayListBean.ContentBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused; inflating with attach false takes the parent's layout params
        // without adding the cell to the parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.good_line_item, parent, false);
        }
        WayListBean.ContentBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.good_line_way_tv)).setText("货道" + item.getWayNo());
        ((TextView) convertView.findViewById(R.id.good_line_name_tv)).setText(item.getGoodsName());
        ((TextView) convertView.findViewById(R.id.good_line_count_tv)).setText("数量：" + item.getGoodsCount());
        // Both branches set a colour, so a recycled cell that was highlighted turns white again;
        // for example, with select position 2 only cell 2 is highlighted.
        convertView.setBackgroundColor(position == mSelectPosition ? 0xFFC8E6C9 : Color.WHITE);
        return convertView;
    }
}
