/*
 * A list row for a device. It shows the house name, device number and address. Its jump button
 * saves the device number through SpUtils under EQUIPMENT_NO, then opens GoodLineActivity for the
 * device id. The jump listener is attached in setItem rather than through annotation binding.
 * Clicks on the row container do reach OnClick, but they do nothing.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.GoodLineActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.AllDeviceBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class PostDeviceViewHolder extends BaseViewHolder {

    @BindView(R.id.device_house_name_tv)
    TextView deviceHouseNameTv;
    @BindView(R.id.device_num_tv)
    TextView deviceNumTv;
    @BindView(R.id.device_loc_tv)
    TextView deviceLocTv;
    @BindView(R.id.device_home_ll)
    LinearLayout deviceHomeLl;
    @BindView(R.id.jump_btn)
    Button jumpBtn;
    private AllDeviceBean.ContentBean mItemBean;
    private int mPosition;
    /**
     * Created again on each jump click from the clicked view's context.
     */
    private SpUtils spUtils;

    public PostDeviceViewHolder(View itemView) {
        super(itemView);
    }

    public void setItem(AllDeviceBean.ContentBean item, int position) {
        mItemBean = item;
        mPosition = position;
        deviceHouseNameTv.setText(mItemBean.getHouseName());
        deviceNumTv.setText("设备号："+mItemBean.getEquipmentNo());
        String address = "地址：" + mItemBean.getAddress();
        deviceLocTv.setText(address);

        // Every bind replaces the previous listener. The listener reads the field mItemBean when
        // tapped, so it acts on whichever item is bound at that moment.
        jumpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spUtils = new SpUtils(v.getContext());
                spUtils.putString("EQUIPMENT_NO",mItemBean.getEquipmentNo());
                // The value is committed before the navigation call, keeping the order: put,
                // commit, then start the activity.
                spUtils.commit();
                IntentUtil.startActivity(v, GoodLineActivity.getIntent(mItemBean.getId()));

            }
        });
    }

    public static PostDeviceViewHolder newInstance(@NonNull ViewGroup parent) {
        return new PostDeviceViewHolder(UIUtil.inflate(R.layout.post_device_item,parent));
    }
    @OnClick(R.id.device_home_ll)
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.device_home_ll:
                // the row itself does nothing; navigation is done through jumpBtn
                break;
        }
    }
}
