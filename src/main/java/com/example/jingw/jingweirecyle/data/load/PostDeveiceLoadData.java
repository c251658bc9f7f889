/*
 * Pages through AllDeviceBean rows for a search key; set passes null as the user id.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.AllDeviceBean;

public class PostDeveiceLoadData extends BaseListLoadData<AllDeviceBean.ContentBean> {

    public PostDeveiceLoadData(Handler handler, int pageSize, String token, String key) {
        super(handler);
        setData(pageSize, token, key);
    }

    /**
     * Stores new values for later requests without loading. A following load(false) asks for the
     * page after the last one loaded, not page 1.
     */
    public void setData(int pageSize, String token, String key) {
        set(pageSize, token, key, null);
    }

    @Override
    protected void request(int page) {
        mNetWork.getPostDeviceList(mToken, mPageSize, page, mKey, new PageCallback<AllDeviceBean>() {
            @Override
            protected void onReply(AllDeviceBean body) {
                reply(body.isResult(), body.getCode(), body.getContent());
            }
        });
    }
}
