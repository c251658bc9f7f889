/*
 * Loads pages of RecoverNoteBean content for one token and search key. The constructor passes the
 * query to the base class's set. That supplies the mPageSize, mToken and mKey that request(page)
 * sends to NetWork. Each reply's result flag, code and content go back to the base loader through
 * reply.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverNoteBean;

public class RecoverNoteLoadData extends BaseListLoadData<RecoverNoteBean.ContentBean> {

    public RecoverNoteLoadData(Handler handler, int pageSize, String token, String key) {
        super(handler);
        setData(pageSize, token, key);
    }

    /**
     * Null takes the user-id slot, because this list query sends no user id.
     */
    public void setData(int pageSize, String token, String key) {
        set(pageSize, token, key, null);
    }

    @Override
    protected void request(int page) {
        mNetWork.getRubbishRecoverList(mToken, mPageSize, page, mKey, new PageCallback<RecoverNoteBean>() {
            @Override
            protected void onReply(RecoverNoteBean body) {
                reply(body.isResult(), body.getCode(), body.getContent());
            }
        });
    }
}
