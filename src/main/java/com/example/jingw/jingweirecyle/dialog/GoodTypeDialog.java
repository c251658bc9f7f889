/*
 * Fetches the goods types for one equipment id and lists their labels; a tap posts the matching
 * entry and closes the dialog. onCreateView wires the list, reads the token and starts the
 * request. Its Callback fills mList first and then the adapter, so both share positions.
 * onDestroyView calls onHostDestroy on the same NetWork instance that made the request, before the
 * base class tears the view down.
 */
package com.example.jingw.jingweirecyle.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.BucketTypeBean;
import com.example.jingw.jingweirecyle.event.GoodTypeEventBean;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The goods a device's lane can hold; a tap posts GoodTypeEventBean(id, name) and closes.
 */
public class GoodTypeDialog extends DialogFragment {

    /**
     * Kept as a field so onDestroyView reaches the same instance that started getGoodType.
     */
    private final NetWork mNetWork = NetWork.newInstance();
    /**
     * Entries behind the rows, in adapter order; the click handler reads id and label from here by
     * position.
     */
    private final List<BucketTypeBean.ContentBean> mList = new ArrayList<>();

    public static GoodTypeDialog newInstance(String equipmentId) {
        GoodTypeDialog dialog = new GoodTypeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("EQUIPMENT_ID", equipmentId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is non-null only while shown as a dialog, which this fragment's use assumes.
        getDialog().setTitle("选择商品");
        View view = inflater.inflate(R.layout.dialog_good_type, container, false);
        final ListView listView = view.findViewById(R.id.good_type_lv);
        // Local and final so the anonymous Callback below can add labels to it.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Position indexes mList directly. That holds because the adapter's rows are added
                // from mList in the same order.
                EventBus.getDefault().post(new GoodTypeEventBean(mList.get(position).getDicKey(), mList.get(position).getDicValue()));
                dismiss();
            }
        });
        // The token comes from SpUtils, the same store the login flow writes ACCESS_TOKEN into.
        String token = new SpUtils(getActivity()).getString("ACCESS_TOKEN");
        // Requires the arguments set by newInstance; EQUIPMENT_ID names the device whose types are
        // asked for.
        mNetWork.getGoodType(token, getArguments().getString("EQUIPMENT_ID"), new Callback<BucketTypeBean>() {
            @Override
            public void onResponse(Call<BucketTypeBean> call, Response<BucketTypeBean> response) {
                // A null body, as Retrofit gives for non-success HTTP codes, leaves the list empty
                // with no message.
                if (response.body() == null) {
                    return;
                }
                // A false result shows the server's msg and adds nothing.
                if (!response.body().isResult()) {
                    ToastUtil.showShortToast(response.body().getMsg());
                    return;
                }
                // mList is filled first, then the adapter gets one dicValue per entry, so index i
                // means the same item in both.
                mList.addAll(response.body().getContent());
                for (BucketTypeBean.ContentBean bean : mList) {
                    adapter.add(bean.getDicValue());
                }
            }

            @Override
            public void onFailure(Call<BucketTypeBean> call, Throwable t) {
                // Cancelled calls end quietly; only other failures show the toast.
                if (!call.isCanceled()) {
                    ToastUtil.showShortToast("网络错误！");
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, while this dialog still holds its view.
        mNetWork.onHostDestroy();
        super.onDestroyView();
    }
}
