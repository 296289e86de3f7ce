/*
 * A text view that draws a stroked rounded-rectangle outline behind its text. Border width and
 * corner radius live in two fields, and the border color lives in one reused Paint. The setSetting
 * overloads update these values and call invalidate. onDraw then applies the width to the paint,
 * draws the rectangle, and only afterwards lets the text draw on top.
 */
package com.lorvavo.education.school.cloud.homepage.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class WithBordersTextView extends AppCompatTextView {

    /**
     * Stroke width in pixels, also used as the rectangle's inset from every edge.
     */
    private int mBorderWidth = 2;
    /**
     * Used as both the x and y corner radius; 0 gives square corners.
     */
    private float mCircularBead = 0;

    private Paint mPaint = new Paint();

    public WithBordersTextView(Context context) {
        this(context, null);
    }

    public WithBordersTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithBordersTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.BLACK);
        // Stroke style draws only the outline, so the background and text stay visible inside it.
        mPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setStrokeWidth(mBorderWidth);
        // Example: measured 200 by 80 with border 2 gives a rectangle from (2,2) to (198,78).
        canvas.drawRoundRect(mBorderWidth, mBorderWidth, getMeasuredWidth() - mBorderWidth,
                getMeasuredHeight() - mBorderWidth , mCircularBead, mCircularBead, mPaint);
        super.onDraw(canvas);
    }

    public void setSetting(int borderWidth) {
        // Resets the color to black but keeps the current corner radius.
        setSetting(borderWidth, Color.BLACK);
    }

    public void setSetting(int borderWidth, @ColorInt int borderColor) {
        // Keeps the current corner radius.
        setSetting(borderWidth, borderColor, mCircularBead);
    }

    public void setSetting(int borderWidth, @ColorInt int borderColor, float circularBead) {
        this.mBorderWidth = borderWidth;
        this.mCircularBead = circularBead;
        mPaint.setColor(borderColor);
        invalidate();
    }
}
