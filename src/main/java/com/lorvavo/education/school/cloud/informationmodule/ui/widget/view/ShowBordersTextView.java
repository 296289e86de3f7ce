/*
 * Draws a rounded-rectangle border behind a text view's content whenever it has text, coloured by
 * its selected state. init sets both state colours to the colorCutLine resource and sets a 2 px
 * stroke and radius. setSelected copies the matching state colour into mStrokeColor, which onDraw
 * reads on each pass. The setBorderConfig overloads all end in the varargs form, which converts
 * width and radius from dp to pixels and redraws.
 */
package com.lorvavo.education.school.cloud.informationmodule.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.support.annotation.Size;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;

public class ShowBordersTextView extends AppCompatTextView {
    private static final int DEF_STROKE_WIDTH = 2;
    private Paint mBorderPaint;

    @ColorInt
    private int mStrokeColor;
    private int mStrokeWidth = DEF_STROKE_WIDTH;
    /**
     * Corner radius in pixels. It starts at the same 2 as the stroke width until setBorderConfig
     * converts a dp value.
     */
    private int mBorderRound = DEF_STROKE_WIDTH;


    @ColorInt
    private int borderSelectColor;
    @ColorInt
    private int borderUnSelectColor;

    public ShowBordersTextView(Context context) {
        this(context, null);
    }

    public ShowBordersTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowBordersTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs){
        mStrokeColor = context.getResources().getColor(R.color.colorCutLine);
        borderSelectColor = borderUnSelectColor = mStrokeColor;

        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mStrokeWidth);
        mBorderPaint.setColor(mStrokeColor);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Empty text draws no border at all, only the text view itself.
        if (getText().toString().length() > 0) {
            mBorderPaint.setColor(mStrokeColor);

            mBorderPaint.setStrokeWidth(mStrokeWidth);

            int w = getMeasuredWidth();
            int h = getMeasuredHeight();

            // Insets by the stroke width. With width 4 on a 100 by 40 view, the rectangle runs
            // from (4,4) to (96,36) and the centred stroke stays inside the bounds.
            canvas.drawRoundRect(mStrokeWidth, mStrokeWidth, w - mStrokeWidth, h - mStrokeWidth,
                    mBorderRound, mBorderRound, mBorderPaint);

        }
        // Calling super last paints the text over the border.
        super.onDraw(canvas);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            mStrokeColor = borderSelectColor;
        } else {
            mStrokeColor = borderUnSelectColor;
        }
        // invalidate makes onDraw run again with the new colour.
        invalidate();
    }

    /**
     * 设置setSelected和未setSelected状态下的颜色
     *
     * @param selectColor
     * @param unSelectColor
     */
    public void setBorderSelectColor(@ColorInt int selectColor, @ColorInt int unSelectColor) {
        // Only stores the colours. The drawn colour changes on the next setSelected call.
        this.borderSelectColor = selectColor;
        this.borderUnSelectColor = unSelectColor;
    }

    /**
     * 设置边框颜色（大小为默认）
     *
     * @param color
     */
    public void setBorderConfig(@ColorInt int color) {
        setBorderConfig(color, 2);
    }

    /**
     * 设置边框颜色和大小
     *
     * @param color       颜色
     * @param borderWidth 大小
     */
    public void setBorderConfig(@ColorInt int color, int borderWidth) {
        setBorderConfig(borderWidth, 2, color, color);
    }

    /**
     * @param color       颜色
     * @param borderWidth 大小
     * @param rounded     圆角
     */
    public void setBorderConfig(int borderWidth, int rounded, @ColorInt @Size(max = 2) int... color) {
        // Reads two entries, so at least two colours must be passed: the first for selected, the
        // second for unselected.
        this.borderSelectColor = color[0];
        this.borderUnSelectColor = color[1];
        mStrokeColor = isSelected() ? borderSelectColor : borderUnSelectColor;
        this.mStrokeWidth = ScreenUtils.dpToPxInt(borderWidth);
        this.mBorderRound = ScreenUtils.dpToPxInt(rounded);
        invalidate();
    }

}
