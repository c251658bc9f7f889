/*
 * Loads pages of RecyleBean content for one token, key and user id. The constructor stores the
 * query through the base class's set, and request(page) reads it back as mToken, mPageSize, mKey
 * and mUserId. Each reply's result flag, code and content go to the base loader's reply.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecyleBean;

public class RecyleLoadData extends BaseListLoadData<RecyleBean.ContentBean> {

    public RecyleLoadData(Handler handler, int pageSize, String token, String key, String userId) {
        super(handler);
        setData(pageSize, token, key, userId);
    }

    /**
     * Calling this again replaces the query that later request calls send.
     */
    public void setData(int pageSize, String token, String key, String userId) {
        set(pageSize, token, key, userId);
    }

    @Override
    protected void request(int page) {
        mNetWork.getRecyleList(mToken, mPageSize, page, mKey, mUserId, new PageCallback<RecyleBean>() {
            @Override
            protected void onReply(RecyleBean body) {
                reply(body.isResult(), body.getCode(), body.getContent());
            }
        });
    }
}
