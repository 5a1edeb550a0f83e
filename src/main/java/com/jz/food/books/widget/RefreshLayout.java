/*
 * Switches between its first child, the content, and a centred TextView built on first use that
 * carries a status text and an optional image above it. Every show method ends in showStatus,
 * which records the state, hides the content and shows the status view. showFinish reverses that
 * only from the loading state. The content must be the first child.
 */
package com.jz.food.books.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jz.food.books.R;

/**
 * Wraps its content (the child given in the layout) and shows instead of it a loading, error or
 * empty state. showFinish ends only the loading state, so an empty or error state set while
 * loading stays.
 */
public class RefreshLayout extends FrameLayout {

    /**
     * Only STATE_LOADING is ever compared; the other codes just record which status is up.
     */
    private static final int STATE_LOADING = 1;
    private static final int STATE_FINISH = 2;
    private static final int STATE_ERROR = 3;
    private static final int STATE_EMPTY = 4;

    private int mState = STATE_FINISH;
    private TextView mStatusView;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        showStatus(STATE_LOADING, "加载中...", 0);
    }

    public void showFinish() {
        // Since only showStatus sets the loading state and it creates mStatusView first, a
        // showFinish before any status was shown does nothing and never touches a null view.
        if (mState == STATE_LOADING) {
            mState = STATE_FINISH;
            getChildAt(0).setVisibility(VISIBLE);
            mStatusView.setVisibility(GONE);
        }
    }

    public void showError() {
        showStatus(STATE_ERROR, "加载失败", R.mipmap.wuwangluo);
    }

    public void showEmpty() {
        showEmpty("暂无数据", 0);
    }

    public void showEmpty(String text, int image) {
        showStatus(STATE_EMPTY, text, image);
    }

    private void showStatus(int state, String text, int image) {
        // The status view is added once, after the content, so getChildAt(0) keeps returning the
        // content.
        if (mStatusView == null) {
            mStatusView = new TextView(getContext());
            mStatusView.setGravity(Gravity.CENTER);
            addView(mStatusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mState = state;
        getChildAt(0).setVisibility(GONE);
        mStatusView.setText(text);
        // An image of 0 clears any earlier top drawable, e.g. the error image when loading follows
        // an error.
        mStatusView.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0);
        mStatusView.setVisibility(VISIBLE);
    }
}
