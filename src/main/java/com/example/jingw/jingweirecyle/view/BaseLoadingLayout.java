/*
 * Holds one content view under a centred status TextView and toggles between them. setContentView
 * places the content at index 0, under the status line. setLoadStatus decides which of the two is
 * visible, what the line says and whether it reacts to taps. The status line's click handler calls
 * the reload listener only while it is clickable.
 */
package com.example.jingw.jingweirecyle.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows either its content or one status line. Status codes, as the loaders send them and the
 * list screens pass them on: 2593 loading, 2594 empty, 2595 error, 2596 content. The empty and
 * error lines call the OnReloadListener when tapped.
 */
public class BaseLoadingLayout extends FrameLayout {

    public interface OnReloadListener {
        void onReload();
    }

    /**
     * Created in the constructor and never replaced; setGravity and setLoadStatus both act on it.
     */
    private final TextView mStatusView;
    /**
     * Null until setContentView is called; setLoadStatus then changes only the status line.
     */
    private View mContentView;
    private OnReloadListener mOnReloadListener;

    public BaseLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStatusView = new TextView(context);
        mStatusView.setTextColor(Color.DKGRAY);
        mStatusView.setGravity(Gravity.CENTER);
        // 32dp turned into pixels: at density 2.0 that is 64px on every side.
        int padding = (int) (32 * context.getResources().getDisplayMetrics().density);
        mStatusView.setPadding(padding, padding, padding, padding);
        mStatusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clickability is reset by each setLoadStatus call, so a tap while loading does
                // nothing even with a listener set.
                if (mOnReloadListener != null && mStatusView.isClickable()) {
                    mOnReloadListener.onReload();
                }
            }
        });
        mStatusView.setVisibility(GONE);
        // Starts hidden until the first setLoadStatus call.
        addView(mStatusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setContentView(View view) {
        if (mContentView != null) {
            removeView(mContentView);
        }
        mContentView = view;
        // Index 0 puts the content under the status line in drawing order. Any earlier content
        // view has been removed, so at most one is held.
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnReloadListener(OnReloadListener listener) {
        mOnReloadListener = listener;
    }

    /**
     * Where the status line sits, e.g. Gravity.TOP.
     */
    public void setGravity(int gravity) {
        ((LayoutParams) mStatusView.getLayoutParams()).gravity = gravity;
        // Changing the params object in place does not relayout by itself, hence the explicit
        // request.
        mStatusView.requestLayout();
    }

    public void setLoadStatus(int status) {
        // Only 2596 shows the content; any other code, known or not, hides it and shows the status
        // line.
        boolean content = status == 2596;
        if (mContentView != null) {
            mContentView.setVisibility(content ? VISIBLE : GONE);
        }
        mStatusView.setVisibility(content ? GONE : VISIBLE);
        // Only the empty (2594) and error (2595) states accept taps; loading and content do not.
        mStatusView.setClickable(status == 2594 || status == 2595);
        // 2593 gives the loading text and 2594 the empty text. Any other code, such as 2595 or an
        // unknown 2597, gets the retry text.
        mStatusView.setText(status == 2593 ? "加载中…" : status == 2594 ? "暂无数据，点击刷新" : "加载失败，点击重试");
    }
}
