/*
 * Pages through ExchangeGoodListBean rows for a search key via getGoodSellList. Each reply's
 * result, code and content go to the paging base.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExchangeGoodListBean;

public class ExchangeGoodListLoadData extends BaseListLoadData<ExchangeGoodListBean.ContentBean> {

    /**
     * The base constructor posts the first load, and setData here runs before it on the handler's
     * thread, so page 1 uses these values.
     */
    public ExchangeGoodListLoadData(Handler handler, int pageSize, String token, String key) {
        super(handler);
        setData(pageSize, token, key);
    }

    public void setData(int pageSize, String token, String key) {
        set(pageSize, token, key, null);
    }

    @Override
    protected void request(int page) {
        mNetWork.getGoodSellList(mToken, mPageSize, page, mKey, new PageCallback<ExchangeGoodListBean>() {
            @Override
            protected void onReply(ExchangeGoodListBean body) {
                reply(body.isResult(), body.getCode(), body.getContent());
            }
        });
    }
}
