/*
 * Paints a centred row of small dots, one per page, with the current one in the accent colour.
 * setViewNum stores the count before normalising the current index, so the wrap uses the new
 * count. It then asks for a new layout, since the measured width depends on the count. setCurState
 * only repaints.
 */
package com.ys.jsst.pmis.commommodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The dots under a pager: setViewNum gives their number and the current one, setCurState moves
 * the highlight (positions beyond the count wrap around).
 */
public class ViewPagerStateView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int num;
    private int cur;

    public ViewPagerStateView(Context context) {
        super(context);
    }

    public ViewPagerStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewNum(int num, int cur) {
        this.num = num;
        setCurState(cur);
        requestLayout();
    }

    public void setCurState(int cur) {
        // The double modulo maps any int, negative ones too, into 0..num-1: with num = 4, cur = 5
        // gives 1 and cur = -1 gives 3. A count of zero or less pins it to 0 and avoids a division
        // by zero.
        this.cur = num > 0 ? ((cur % num) + num) % num : 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Each dot gets a 14 dp slot, so three dots ask for 42 dp by 10 dp.
        setMeasuredDimension(resolveSize((int) (num * 14 * d), widthMeasureSpec), resolveSize((int) (10 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (num <= 0) {
            return;
        }
        float d = getResources().getDisplayMetrics().density;
        float step = 14 * d;
        // start is the centre of the first slot: the num slots are centred in the width, then half
        // a slot is added.
        float start = (getWidth() - step * num) / 2 + step / 2;
        for (int i = 0; i < num; i++) {
            paint.setColor(i == cur ? 0xFF397FF9 : 0xFFC7C7C7);
            canvas.drawCircle(start + i * step, getHeight() / 2f, 3.5f * d, paint);
        }
    }
}
