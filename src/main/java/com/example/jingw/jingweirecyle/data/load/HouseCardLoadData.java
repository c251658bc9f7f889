/*
 * Pages through HouseCardBean rows for a search key and sends no user id.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.HouseCardBean;

public class HouseCardLoadData extends BaseListLoadData<HouseCardBean.ContentBean> {

    public HouseCardLoadData(Handler handler, int pageSize, String token, String key) {
        super(handler);
        setData(pageSize, token, key);
    }

    public void setData(int pageSize, String token, String key) {
        set(pageSize, token, key, null);
    }

    @Override
    protected void request(int page) {
        mNetWork.getHouseCardList(mToken, mPageSize, page, mKey, new PageCallback<HouseCardBean>() {
            @Override
            protected void onReply(HouseCardBean body) {
                // A false result with code 20002 or 20003 raises a re-login event instead of
                // message 2599, and the rows stay as they were.
                reply(body.isResult(), body.getCode(), body.getContent());
            }
        });
    }
}
