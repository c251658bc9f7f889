/*
 * Fetches DryWetCheckBean rows page by page for one key and user, passing each reply's result,
 * code and content on to the paging base.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.DryWetCheckBean;

public class DryWetCheckLoadData extends BaseListLoadData<DryWetCheckBean.ContentBean> {

    public DryWetCheckLoadData(Handler handler, int pageSize, String token, String key, String userId) {
        super(handler);
        setData(pageSize, token, key, userId);
    }

    /**
     * Only stores the values for later requests and loads nothing, so call reLoad to restart from
     * page 1 with them.
     */
    public void setData(int pageSize, String token, String key, String userId) {
        set(pageSize, token, key, userId);
    }

    @Override
    protected void request(int page) {
        mNetWork.getDryWetCheckList(mToken, mPageSize, page, mKey, mUserId, new PageCallback<DryWetCheckBean>() {
            @Override
            protected void onReply(DryWetCheckBean body) {
                reply(body.isResult(), body.getCode(), body.getContent());
            }
        });
    }
}
