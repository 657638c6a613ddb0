/*
 * Horizontal scroll view that refuses every gesture: returning false from both touch hooks means
 * it neither takes events from its children nor scrolls by dragging, so its offset changes only
 * through calls such as scrollTo.
 */
package com.ralbevex.app.adapter.reportadapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * 不响应手势, 只随代码 scrollTo 滚动
 */
public class NoScrollHorizontalScrollView extends HorizontalScrollView {

    public NoScrollHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
