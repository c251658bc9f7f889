/*
 * Shows the inspection page. Like ClearFragment, it fills the toolbar with a fixed title and the
 * stored location address, hides the back icon and starts the same three-image banner. Its two
 * tiles open CheckSelectActivity and EnvironmenProtectDeviceActivity. When shown again after being
 * hidden it rereads the address, which depends on spUtils being set in viewCreated.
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
import com.example.jingw.jingweirecyle.activity.CheckSelectActivity;
import com.example.jingw.jingweirecyle.activity.EnvironmenProtectDeviceActivity;
import com.example.jingw.jingweirecyle.util.GlideImageLoader;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.view.MyBanner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class DeviceFragment extends BaseFragment {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.banner)
    MyBanner banner;
    @BindView(R.id.dry_wet_check_ll)
    LinearLayout dryWetCheckLl;
    @BindView(R.id.recover_check_ll)
    LinearLayout recoverCheckLl;
    private List<Integer> imageUrl = new ArrayList<>();
    private SpUtils spUtils;
    /**
     * Address as read once in viewCreated; later refreshes read SpUtils directly.
     */
    private String adress;

    @Override
    public void onGetArguments(@Nullable Bundle bundle) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_device;
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        spUtils = new SpUtils(getActivity());
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarTitle.setText("设备巡检");
        toolbarLoc.setText(adress);
        toolbarBack.setVisibility(View.INVISIBLE);
        initData();
    }

    @OnClick({R.id.dry_wet_check_ll, R.id.recover_check_ll})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.dry_wet_check_ll:
                // Passes the clicked View to IntentUtil rather than the activity, unlike the other
                // branch, so this goes through a different startActivityWithoutParam overload.
                IntentUtil.startActivityWithoutParam(v, CheckSelectActivity.class);
                break;
            case R.id.recover_check_ll:
                IntentUtil.startActivityWithoutParam(getActivity(), EnvironmenProtectDeviceActivity.class);
                break;
        }
    }

    /**
     * Same banner setup as ClearFragment: three drawable ids, Glide loading and autoplay every
     * 2000 ms, with all settings applied before start().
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
     * Runs on show or hide without recreating the view. The toolbar address is refreshed from
     * storage only here, when the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            toolbarLoc.setText(spUtils.getString("LOCATION_ADRESS"));
        }
    }
}
