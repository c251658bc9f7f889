/*
 * These are single-choice list dialogs. onCreateView builds a ListView on a plain ArrayAdapter,
 * then calls the subclass's load with the saved ACCESS_TOKEN and the arguments. Rows enter through
 * add, either called directly or fed by the Callback that reply builds. add keeps the id list and
 * the adapter labels in step. A tap maps the row position back to its id and label and posts the
 * object that the subclass's event makes.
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

import com.example.jingw.jingweirecyle.data.api.Recyler.model.UserCardNumberBean;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A list of choices; a tapped row posts event(id, name) and closes the dialog.
 */
public abstract class BaseChoiceDialog extends DialogFragment implements AdapterView.OnItemClickListener {

    /**
     * Row ids, parallel to the adapter's labels: index i in both is the same choice, which
     * onItemClick relies on.
     */
    private List<String> ids = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    /** Fills the list through add, or through a NetWork call given reply(). */
    protected abstract void load(String token, Bundle args);

    /**
     * Builds the object posted on the default EventBus for the tapped row's id and label.
     */
    protected abstract Object event(String id, String name);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // load runs only after the adapter exists, since add writes into it. A dialog built
        // without with still gets an empty Bundle, so getInt returns 0 and getString null there.
        load(new SpUtils(getActivity()).getString("ACCESS_TOKEN"), getArguments() == null ? new Bundle() : getArguments());
        return listView;
    }

    /** Gives the dialog the location, building and unit its list depends on. */
    protected static <T extends BaseChoiceDialog> T with(T dialog, int houseId, String buildId, String unitId) {
        Bundle args = new Bundle();
        args.putInt("HOUSE_ID", houseId);
        args.putString("BUILD_ID", buildId);
        args.putString("UNIT_ID", unitId);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The only place that appends to both ids and the adapter, so their positions stay matched.
     */
    protected void add(String id, String name) {
        ids.add(id);
        adapter.add(name);
    }

    /**
     * Each call makes a new Callback that adds every returned entry, with its dicKey as id and its
     * dicValue as label.
     */
    protected Callback<UserCardNumberBean> reply() {
        return new Callback<UserCardNumberBean>() {
            @Override
            public void onResponse(Call<UserCardNumberBean> call, Response<UserCardNumberBean> response) {
                // Retrofit gives a null body for non-success HTTP responses; those are dropped
                // without a message.
                if (response.body() == null) {
                    return;
                }
                // A true result with null content adds no rows. A false result shows the server's
                // msg instead.
                if (response.body().isResult() && response.body().getContent() != null) {
                    for (UserCardNumberBean.ContentBean bean : response.body().getContent()) {
                        add(bean.getDicKey(), bean.getDicValue());
                    }
                } else {
                    ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<UserCardNumberBean> call, Throwable t) {
                // Every transport failure, including a cancelled call, shows the same short toast.
                ToastUtil.showShortToast("网络错误！");
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes ids and the adapter alike. The dialog closes right after posting, so
        // one tap makes one choice.
        EventBus.getDefault().post(event(ids.get(position), adapter.getItem(position)));
        dismiss();
    }
}
