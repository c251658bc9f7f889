/*
 * Lists the entries of one machine's way list in a grid. create reads the equipment id from the
 * intent and the token and address from preferences, attaches an adapter over an empty list, and
 * then requests the list. The callback puts the server's list into both the field and the adapter.
 * Tapping a cell marks it selected and opens PostGoodLineActivity for bag types 1 and 2, or
 * ExchangeGoodLineActivity for any other type, passing the entry id and the position. Codes 20002
 * and 20003 clear login state and return to LoginActivity.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.listview.GoodLineAdapter;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.WayListBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodLineActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.good_line_gv)
    GridView goodLineGv;
    private SpUtils spUtils;
    private String adress;
    private String accessToken;
    private String equipmentId;
    private GoodLineAdapter goodLineAdapter;
    /**
     * The click handler indexes this field by grid position, so it must be the same list the
     * adapter shows. It starts empty and is replaced by the server content.
     */
    private List<WayListBean.ContentBean> list;

    public static Intent getIntent(String id){
        Intent intent= IntentUtil.getIntent(GoodLineActivity.class);
        intent.putExtra("GOOD_LINE_EQUIPMENT_ID",id);
        return intent;
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_good_line;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("货道列表");
        spUtils=new SpUtils(this);
        equipmentId= getIntent().getStringExtra("GOOD_LINE_EQUIPMENT_ID");
        adress=spUtils.getString("LOCATION_ADRESS");
        accessToken=spUtils.getString("ACCESS_TOKEN");
        toolbarLoc.setText(adress);

        // The adapter starts with an empty list so the grid can be attached before the request
        // returns. Until then there are no cells to click.
        list=new ArrayList<>();
        goodLineAdapter =new GoodLineAdapter(this,list);
        goodLineGv.setAdapter(goodLineAdapter);
        getWayList(accessToken,equipmentId);

        goodLineGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(goodLineAdapter !=null){
                    // The selection mark is set before navigating, so the tapped cell is shown as
                    // selected when the user comes back.
                    goodLineAdapter.setSelectPosition(position);
                }
                // For example, an entry at position 3 with bag type 2 opens
                // PostGoodLineActivity.getIntent(id, 3), while bag type 0 or 5 opens
                // ExchangeGoodLineActivity with the same arguments.
                switch (list.get(position).getBagType()){
                    case 1:
                    case 2:
                        IntentUtil.startActivity(view,PostGoodLineActivity.getIntent(list.get(position).getId(),position));
                        break;
                    default:
                        IntentUtil.startActivity(view,ExchangeGoodLineActivity.getIntent(list.get(position).getId(),position));
                        break;
                }

            }
        });
    }

    private void getWayList(String token, String equipmentId) {
        NetWork.newInstance().getWayList(token, equipmentId, new Callback<WayListBean>() {
            @Override
            public void onResponse(Call<WayListBean> call, Response<WayListBean> response) {
                // A null body or a status other than 200 is ignored without a message.
                if(response.body()!=null&&response.code()==200){
                    if(response.body().isResult()){
                        // The field is reassigned and that same reference is handed to refresh, so
                        // later clicks look up the entries the grid displays.
                        list=response.body().getContent();
                        goodLineAdapter.refresh(list);
                    }else{
                        switch (response.body().getCode()){
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                // Login state is cleared and committed before LoginActivity
                                // starts, and finish drops this screen from the back stack.
                                spUtils.putBoolean("IS_LOGIN",false);
                                spUtils.putString("ACCESS_TOKEN",null);
                                spUtils.putString("LOCATION_ID",null);
                                spUtils.putString("LOCATION_ADRESS",null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(GoodLineActivity.this, LoginActivity.class);
                                finish();
                                break;
                            // Other server codes leave the grid as it is, with no message.
                            default:
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<WayListBean> call, Throwable t) {
                // On a transport failure the grid keeps whatever it last showed, empty on first
                // load.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
