/*
 * Pages through GetPointListBean rows for a key and user id. The anonymous callback keeps the page
 * it was made for.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetPointListBean;

public class GetPointListLoadData extends BaseListLoadData<GetPointListBean.ContentBean> {

    public GetPointListLoadData(Handler handler, int pageSize, String token, String key, String userId) {
        super(handler);
        setData(pageSize, token, key, userId);
    }

    public void setData(int pageSize, String token, String key, String userId) {
        set(pageSize, token, key, userId);
    }

    @Override
    protected void request(int page) {
        mNetWork.getPointList(mToken, mPageSize, page, mKey, mUserId, new PageCallback<GetPointListBean>() {
            @Override
            protected void onReply(GetPointListBean body) {
                // With a page size of 10, ten rows keep paging open (message 2597 on page 1, 2596
                // after it), while nine mark the last page (2598).
                reply(body.isResult(), body.getCode(), body.getContent());
            }
        });
    }
}
