/*
 * Horizontal scroll view that passes every change of its scroll position to one registered
 * listener, so another view can be moved to the same offset.
 */
package com.ralbevex.app.adapter.reportadapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 滚动时通知监听者, 用于让表头跟随内容横向滚动
 */
public class LinkedHorizontalScrollView extends HorizontalScrollView {
    private LinkScrollChangeListener mListener;

    public interface LinkScrollChangeListener {
        void onscroll(LinkedHorizontalScrollView view, int l, int t, int oldl, int oldt);
    }

    public LinkedHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one listener is kept; a later call replaces it, and null stops the forwarding.
     */
    public void setMyScrollChangeListener(LinkScrollChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs after the superclass has updated, so the listener already sees the new offset in l.
        if (mListener != null) {
            mListener.onscroll(this, l, t, oldl, oldt);
        }
    }
}
