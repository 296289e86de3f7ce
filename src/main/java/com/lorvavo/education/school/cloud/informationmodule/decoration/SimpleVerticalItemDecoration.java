/*
 * Draws a horizontal divider strip under items of a vertical RecyclerView, plus an optional strip
 * above the item at layout position 0. getItemOffsets reserves dividerHeight pixels under each
 * item, and above position 0 when the flag is set. onDraw then fills those gaps with mPaint across
 * the width inside the parent's left and right padding. The color, height and paint are fixed in
 * the constructor and shared by both callbacks.
 */
package com.lorvavo.education.school.cloud.informationmodule.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;

public class SimpleVerticalItemDecoration extends RecyclerView.ItemDecoration {

    @ColorInt
    private int dividerColor;

    private int dividerHeight;

    private Paint mPaint;
    private boolean isNeedFirstTopMargin;
    private Context context;

    public SimpleVerticalItemDecoration(Context context) {
        this(context, false);
    }

    public SimpleVerticalItemDecoration(Context context, boolean isNeedTopMargin) {
        // The default divider uses the colorItemLine resource and 1 dp converted to whole pixels.
        this(context, context.getResources().getColor(R.color.colorItemLine), ScreenUtils.dpToPxInt(1), isNeedTopMargin);
    }

    public SimpleVerticalItemDecoration(Context context, int dividerColor, int dividerHeight, boolean isNeedFirstTopMargin) {
        this.dividerColor = dividerColor;
        this.dividerHeight = dividerHeight;
        this.context = context;
        this.isNeedFirstTopMargin = isNeedFirstTopMargin;
        // A solid anti-aliased fill paint is built once here, so onDraw allocates nothing per
        // frame.
        mPaint = new Paint();
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, so only the edges set below get space.
        super.getItemOffsets(outRect, view, parent, state);
        if(isNeedFirstTopMargin){
            // The layout position is used here rather than the child index, so only the item at
            // position 0 gets the extra top gap.
            if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() == 0) {
                outRect.top = dividerHeight;
            }
        }
        // Every item reserves dividerHeight below itself, which is where onDraw paints its strip.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The loop bound comes from the adapter's item count, but each index is looked up as an
        // attached child, so indices with no attached child are skipped by the null check below.
        int childCount = parent.getAdapter().getItemCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < childCount; i++) {
            // The last index is skipped, so the child at index childCount - 1 gets no bottom
            // strip.
            if (i != (childCount - 1)) {
                View childView = parent.getChildAt(i);
                if (childView != null) {
                    if(isNeedFirstTopMargin && ((RecyclerView.LayoutParams) childView.getLayoutParams()).getViewLayoutPosition() == 0){
                        // This strip is drawn in the gap just above the child laid out at
                        // position 0, relative to the child's top.
                        c.drawRect(left, childView.getTop() - dividerHeight, right, childView.getTop(), mPaint);
                    }
                    // The rectangle spans from the child's bottom edge to dividerHeight pixels
                    // below it, exactly filling the offset reserved in getItemOffsets.
                    c.drawRect(left, childView.getBottom(), right, childView.getBottom() + dividerHeight, mPaint);
                }
            }
        }

        super.onDraw(c, parent, state);
    }
}
