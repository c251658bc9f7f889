package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every screen: sets the layout, binds its views and, when asked, receives every EventBus
 * event in onEvent on the main thread.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder mUnbinder;

    protected abstract int getContentView();

    protected abstract boolean isTranslateBar();

    protected abstract boolean isNeedEventBus();

    protected abstract void create(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        mUnbinder = ButterKnife.bind(this);
        if (isTranslateBar()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (isNeedEventBus()) {
            EventBus.getDefault().register(this);
        }
        create(savedInstanceState);
    }

    /**
     * Subscribed to Object, so every posted event arrives here; screens override it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
    }

    /**
     * A refused reply: "20001" not logged in, "20002"/"20003" an ended session (the stored session
     * is cleared and the login screen opens), otherwise the server's message.
     */
    protected void onRefused(String code, String msg) {
        if ("20001".equals(code)) {
            ToastUtil.showShortToast("未登录");
        } else if ("20002".equals(code) || "20003".equals(code)) {
            ToastUtil.showShortToast("请重新登陆");
            SpUtils spUtils = new SpUtils(this);
            spUtils.putBoolean("IS_LOGIN", false);
            spUtils.putString("ACCESS_TOKEN", null);
            spUtils.putString("LOCATION_ID", null);
            spUtils.putString("LOCATION_ADRESS", null);
            spUtils.commit();
            IntentUtil.startActivityWithoutParam(this, LoginActivity.class);
            finish();
        } else if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShortToast(msg);
        }
    }

    @Override
    protected void onDestroy() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
