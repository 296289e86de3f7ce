/*
 * Reserves a gap below each list item except the last and draws a drawable line in that gap.
 * getItemOffsets and onDraw use the same size() and the same last-item test, so each line fills
 * exactly the gap that was reserved. It is created through newDrawableDivider, with optional side
 * margins chained on through setBothMarginDp.
 */
package com.common.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider line under each item of a vertical list but the last, drawn with a drawable (its
 * intrinsic height is the line's) and inset by a margin on both sides.
 */
public class BaseDivider extends RecyclerView.ItemDecoration {
    private final Drawable mDrawable;
    private final float mDensity;
    private int mMarginLeft;
    private int mMarginRight;

    private BaseDivider(Context context, @DrawableRes int drawableResId) {
        mDrawable = ContextCompat.getDrawable(context, drawableResId);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public static BaseDivider newDrawableDivider(Context context, @DrawableRes int drawableResId) {
        return new BaseDivider(context, drawableResId);
    }

    public BaseDivider setBothMarginDp(int marginDp) {
        // Rounds dp to the nearest pixel: 15 dp at density 1.5 is 22.5, plus 0.5 gives 23.
        mMarginLeft = mMarginRight = (int) (marginDp * mDensity + 0.5f);
        return this;
    }

    private int size() {
        // At least 1 pixel, so a drawable with no intrinsic height (-1) or zero still gives a
        // visible gap.
        return Math.max(1, mDrawable.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the bottom edge gets an offset, and the last item gets none.
        outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? size() : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mMarginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - mMarginRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) >= state.getItemCount() - 1) {
                continue;
            }
            // The line starts below the child's bottom margin, so it is drawn in the reserved gap
            // and not over the margin.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            mDrawable.setBounds(left, top, right, top + size());
            mDrawable.draw(c);
        }
    }
}
