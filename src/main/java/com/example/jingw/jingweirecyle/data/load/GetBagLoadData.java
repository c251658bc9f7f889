/*
 * Loads GetBagBean rows for a key and user id page by page, handing each reply to the paging base.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetBagBean;

public class GetBagLoadData extends BaseListLoadData<GetBagBean.ContentBean> {

    public GetBagLoadData(Handler handler, int pageSize, String token, String key, String userId) {
        super(handler);
        setData(pageSize, token, key, userId);
    }

    public void setData(int pageSize, String token, String key, String userId) {
        set(pageSize, token, key, userId);
    }

    @Override
    protected void request(int page) {
        mNetWork.getBagList(mToken, mPageSize, page, mKey, mUserId, new PageCallback<GetBagBean>() {
            @Override
            protected void onReply(GetBagBean body) {
                // A null content counts as no rows. On page 1 the list empties and 2594 follows;
                // on a later page paging ends with 2598.
                reply(body.isResult(), body.getCode(), body.getContent());
            }
        });
    }
}
