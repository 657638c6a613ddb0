/*
 * View that draws a progress line with its percentage label moving along it: a colored line from
 * the left padding up to the current point, the text there, then the grey rest of the track.
 * setValue stores the percent and redraws.
 */
package com.ralbevex.app.tool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带百分比文字的进度线
 */
public class LVLineWithText extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mValue;

    public LVLineWithText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setStrokeWidth(3 * density);
        mPaint.setTextSize(14 * density);
    }

    public void setValue(int value) {
        mValue = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = mValue + "%";
        float textWidth = mPaint.measureText(text);
        float left = getPaddingLeft();
        // The track ends one text width short of the right edge so the label fits at 100; e.g.
        // width 300, no padding, text 40 wide gives right 260, and value 50 puts x at 130.
        float right = getWidth() - getPaddingRight() - textWidth;
        float x = left + (right - left) * mValue / 100f;
        float y = getHeight() / 2f;
        mPaint.setColor(0xFF3F51B5);
        canvas.drawLine(left, y, x, y, mPaint);
        // Subtracting half of ascent plus descent centers the text vertically on the line.
        canvas.drawText(text, x, y - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(x + textWidth, y, right + textWidth, y, mPaint);
    }
}
