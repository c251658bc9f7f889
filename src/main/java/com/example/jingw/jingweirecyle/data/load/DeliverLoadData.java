/*
 * Sends the equipment id with each page request and feeds the rows to the paging base. The search
 * key is fixed empty and no user id is sent.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.DeliverBean;

/**
 * The deliveries into one bin, page by page.
 */
public class DeliverLoadData extends BaseListLoadData<DeliverBean.ContentBean> {

    private final String mEquipmentId;

    public DeliverLoadData(Handler handler, int pageSize, String token, String equipmentId) {
        super(handler);
        set(pageSize, token, "", null);
        // Set after super(handler), which only posts the first reLoad, so on the handler's thread
        // the first request runs with this already set.
        mEquipmentId = equipmentId;
    }

    @Override
    protected void request(int page) {
        mNetWork.getDeliverList(mToken, mPageSize, page, mKey, mEquipmentId, new PageCallback<DeliverBean>() {
            @Override
            protected void onReply(DeliverBean body) {
                reply(body.isResult(), body.getCode(), body.getContent());
            }
        });
    }
}
