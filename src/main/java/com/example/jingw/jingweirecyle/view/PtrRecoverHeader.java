/*
 * Turns the pull-to-refresh frame's UI callbacks into a centred line of text. Reset and prepare
 * show the pull prompt, and refresh begin and complete each set their own line. While the finger
 * is still down in the prepare state, the text switches between the pull prompt and the release
 * prompt, depending on whether the pull has passed the refresh offset.
 */
package com.example.jingw.jingweirecyle.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh header of the list screens: one line telling the state of the pull.
 */
public class PtrRecoverHeader extends TextView implements PtrUIHandler {

    public PtrRecoverHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        // 16 dp converted to pixels with the screen density; for example, a density of 2.0 gives
        // 32 px above and below, and the cast drops any fraction.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setText("下拉刷新");
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        setText("正在刷新…");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        setText("刷新完成");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        // Only a pull that is still under the finger and not yet refreshing changes the text, so
        // after release the text set by the begin callback stays.
        if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            setText(indicator.isOverOffsetToRefresh() ? "释放刷新" : "下拉刷新");
        }
    }
}
