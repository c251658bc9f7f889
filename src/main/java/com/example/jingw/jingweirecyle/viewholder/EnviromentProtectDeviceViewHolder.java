/*
 * Shows one environmental device record in a list row and opens its delivery records when the row
 * is tapped. newInstance inflates the row layout into a new holder, and the matching _ViewBinding
 * fills the annotated view fields. setItem must run before the row can be clicked, because it
 * stores the bean that OnClick reads.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.DeliverRecordActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.EnviromentProtectDeviceBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class EnviromentProtectDeviceViewHolder extends BaseViewHolder {
    @BindView(R.id.device_house_name_tv)
    TextView deviceHouseNameTv;
    @BindView(R.id.device_number_tv)
    TextView deviceNumberTv;
    @BindView(R.id.device_type_tv)
    TextView deviceTypeTv;
    @BindView(R.id.device_location_tv)
    TextView deviceLocationTv;
    @BindView(R.id.device_recover_ll)
    RelativeLayout deviceRecoverLl;

    private EnviromentProtectDeviceBean.ContentBean mItemBean;
    private int mPosition;

    public EnviromentProtectDeviceViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Keeps the item for later clicks and then fills the labels. Each label except the house name
     * is a fixed prefix joined with a value by string concatenation. A null value therefore shows
     * as text, so a null equipment type appears as "设备类型：null".
     */
    public void setItem(EnviromentProtectDeviceBean.ContentBean item, final int position) {
        this.mItemBean = item;
        this.mPosition = position;
        deviceHouseNameTv.setText(mItemBean.getHouseName());
        deviceNumberTv.setText("设备号：" + mItemBean.getEquipmentNo());
        deviceTypeTv.setText("设备类型：" + mItemBean.getEquipmentType());
        deviceLocationTv.setText("地址：" + mItemBean.getAddress());
    }

    public static EnviromentProtectDeviceViewHolder newInstance(@NonNull ViewGroup parent) {
        return new EnviromentProtectDeviceViewHolder(UIUtil.inflate(R.layout.enviroment_protect_device_item, parent));
    }

    /**
     * Only the device_recover_ll container is wired. The id check sends any other view to nothing.
     */
    @OnClick({R.id.device_recover_ll})
    public void OnClick(View view) {
        if (view.getId() == R.id.device_recover_ll) {
            // Passes the device id converted to a string, then its number, house name and address,
            // so DeliverRecordActivity can show the records for this device.
            IntentUtil.startActivity(view, DeliverRecordActivity.getIntent(String.valueOf(mItemBean.getId()), mItemBean.getEquipmentNo(),mItemBean.getHouseName(),mItemBean.getAddress()));
        }
    }
}
