/*
 * Pages through EnviromentProtectDeviceBean rows matching a search key. No user id is sent, so set
 * gets null for it.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.EnviromentProtectDeviceBean;

public class EnviromentProtectDeviceLoadData extends BaseListLoadData<EnviromentProtectDeviceBean.ContentBean> {

    public EnviromentProtectDeviceLoadData(Handler handler, int pageSize, String token, String key) {
        super(handler);
        setData(pageSize, token, key);
    }

    /**
     * Changes only what the next request sends. Rows already in getData() stay until a reLoad
     * clears them when page 1 comes back.
     */
    public void setData(int pageSize, String token, String key) {
        set(pageSize, token, key, null);
    }

    @Override
    protected void request(int page) {
        mNetWork.getEnviromentProtectDeviceList(mToken, mPageSize, page, mKey, new PageCallback<EnviromentProtectDeviceBean>() {
            @Override
            protected void onReply(EnviromentProtectDeviceBean body) {
                reply(body.isResult(), body.getCode(), body.getContent());
            }
        });
    }
}
