/*
 * Pages through PointExchangeBean rows for a key and user id, passing each reply's result, code
 * and content to the paging base.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.PointExchangeBean;

public class PointExchangeLoadData extends BaseListLoadData<PointExchangeBean.ContentBean> {

    public PointExchangeLoadData(Handler handler, int pageSize, String token, String key, String userId) {
        super(handler);
        setData(pageSize, token, key, userId);
    }

    public void setData(int pageSize, String token, String key, String userId) {
        set(pageSize, token, key, userId);
    }

    @Override
    protected void request(int page) {
        // The PageCallback is built inside this call, so it captures this page and request number;
        // a reply to an older request is dropped.
        mNetWork.getPointExchangeList(mToken, mPageSize, page, mKey, mUserId, new PageCallback<PointExchangeBean>() {
            @Override
            protected void onReply(PointExchangeBean body) {
                reply(body.isResult(), body.getCode(), body.getContent());
            }
        });
    }
}
