/*
 * Shows a home page for the recycling functions. When its view is created it puts a fixed title
 * and the stored location address in the toolbar, hides the back icon and starts a three-image
 * banner. Taps on the tiles reach OnClick, which opens one activity per tile through IntentUtil.
 * When the fragment is shown again after being hidden, it rereads the address from SpUtils so a
 * location changed elsewhere appears. This relies on viewCreated having set spUtils first.
 */
package com.example.jingw.jingweirecyle.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.CardUserListActivity;
import com.example.jingw.jingweirecyle.activity.ExchangeRecordActivity;
import com.example.jingw.jingweirecyle.activity.PostBagActivity;
import com.example.jingw.jingweirecyle.activity.RecoverNotesActivity;
import com.example.jingw.jingweirecyle.activity.SelectRecoverTypeActivity;
import com.example.jingw.jingweirecyle.util.GlideImageLoader;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.view.MyBanner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ClearFragment extends BaseFragment {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.banner)
    MyBanner banner;


    @BindView(R.id.exchange_ll)
    LinearLayout exchangeLl;
    @BindView(R.id.recover_record_ll)
    LinearLayout recoverRecordLl;
    @BindView(R.id.exchange_record_ll)
    LinearLayout exchangeRecordLl;
    /**
     * Holds drawable resource ids for the banner, not web addresses. initData appends to it, and
     * GlideImageLoader is handed these ints.
     */
    private List<Integer> imageUrl = new ArrayList<>();
    private SpUtils spUtils;
    /**
     * Only the first read of the address; onHiddenChanged rereads storage instead of using this
     * copy.
     */
    private String adress;


    @Override
    public void onGetArguments(@Nullable Bundle bundle) {


    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_clear;
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        spUtils = new SpUtils(getActivity());
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarBack.setVisibility(View.INVISIBLE);
        toolbarTitle.setText("天天环保吧");
        toolbarLoc.setText(adress);
        initData();
    }

    /**
     * Reached through the listeners set by ClearFragment_ViewBinding, one for each id in this
     * list. The first two tiles open the same activity and differ only in the argument, 1 or 2,
     * passed to its getIntent.
     */
    @OnClick({R.id.recover_ll, R.id.exchange_ll, R.id.recover_record_ll, R.id.exchange_record_ll, R.id.user_manager_ll, R.id.post_bag_ll, R.id.complain_ll})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.recover_ll:
                IntentUtil.startActivity(getActivity(), SelectRecoverTypeActivity.getIntent(1));
                break;
            case R.id.exchange_ll:
                IntentUtil.startActivity(getActivity(), SelectRecoverTypeActivity.getIntent(2));
                break;
            case R.id.recover_record_ll:
                IntentUtil.startActivityWithoutParam(getActivity(), RecoverNotesActivity.class);
                break;
            case R.id.exchange_record_ll:
                IntentUtil.startActivityWithoutParam(getActivity(), ExchangeRecordActivity.class);
                break;
            case R.id.user_manager_ll:
                IntentUtil.startActivityWithoutParam(getActivity(), CardUserListActivity.class);
                break;
            case R.id.post_bag_ll:
                IntentUtil.startActivityWithoutParam(getActivity(), PostBagActivity.class);
                break;
            case R.id.complain_ll:
                break;

        }

    }

    /**
     * Sets images, loader, animation and timing before calling start(), which builds the slides
     * from them; autoplay then advances every 2000 ms.
     */
    private void initData() {
        imageUrl.add(R.mipmap.ic_banner1);
        imageUrl.add(R.mipmap.ic_banner2);
        imageUrl.add(R.mipmap.ic_banner3);
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(imageUrl);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });

    }


    /**
     * Called when a fragment transaction shows or hides this fragment without recreating it, so
     * viewCreated does not run again. Only the shown case refreshes the toolbar address.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            toolbarLoc.setText(spUtils.getString("LOCATION_ADRESS"));
        }
    }
}
