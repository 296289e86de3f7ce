/*
 * Reserves and paints section headers for a RecyclerView whose list, given through setData, lines
 * up with the layout positions. startsSection decides for each position whether its tag differs
 * from the one before it. getItemOffsets opens a titleHeight gap above such items and onDraw fills
 * that gap with the tag. onDrawOver then paints the header of the first visible child at the top,
 * on top of the items.
 */
package com.zentarel.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * Draws a title row (the index tag) above the first entry of each tag of a sorted list, and keeps
 * the current tag's title at the top while scrolling.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<? extends ISuspensionInterface> data = null;
    /**
     * Height in pixels of every header gap and band; set it before layout so the offsets and the
     * drawing agree.
     */
    private int titleHeight = 50;
    private int textPaddingLeft = 30;

    public SuspensionDecoration(Context context) {
        bgPaint.setColor(Color.LTGRAY);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(30);
        // The text inset is 15 dp, which is 30 px at density 2.
        textPaddingLeft = (int) (15 * context.getResources().getDisplayMetrics().density);
    }

    public SuspensionDecoration setData(List<? extends ISuspensionInterface> data) {
        this.data = data;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int color) {
        bgPaint.setColor(color);
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int color) {
        textPaint.setColor(color);
        return this;
    }

    public SuspensionDecoration setTitleFontSize(int size) {
        textPaint.setTextSize(size);
        return this;
    }

    public SuspensionDecoration setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
        return this;
    }

    private boolean startsSection(int position) {
        // Out-of-range positions, including -1 for a view with no position, and items whose
        // isShowSuspension is false never start a section.
        if (data == null || position < 0 || position >= data.size() || !data.get(position).isShowSuspension())
            return false;
        String tag = data.get(position).getSuspensionTag();
        // Position 0 starts a section whenever it has a tag; a later position does when its tag
        // differs from the previous item's. With tags A, A, B the headers go above items 0 and 2.
        return tag != null && (position == 0 || !tag.equals(data.get(position - 1).getSuspensionTag()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The child's layout position indexes the data list, so the list must follow the adapter's
        // order.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, startsSection(position) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            // The header is drawn in the gap just above the child, which getItemOffsets opened for
            // the same position.
            if (startsSection(position))
                drawTitle(c, parent, child.getTop() - titleHeight, data.get(position).getSuspensionTag());
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (data == null || parent.getChildCount() == 0)
            return;
        View first = parent.getChildAt(0);
        int position = ((RecyclerView.LayoutParams) first.getLayoutParams()).getViewLayoutPosition();
        // No pinned header is drawn when the first visible child has no valid position or no tag.
        if (position < 0 || position >= data.size() || data.get(position).getSuspensionTag() == null)
            return;
        int top = parent.getPaddingTop();
        // The next section's title pushes this one up.
        if (startsSection(position + 1) && first.getBottom() < top + titleHeight)
            top = first.getBottom() - titleHeight;
        // With titleHeight 50 and no top padding, a first child whose bottom is at 30 px while the
        // next item starts a section moves the band to -20 px, so its lower edge meets the next
        // header.
        drawTitle(c, parent, top, data.get(position).getSuspensionTag());
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, bgPaint);
        // The baseline is set so that the text's middle sits on the band's centre line.
        float y = top + titleHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        c.drawText(tag, parent.getPaddingLeft() + textPaddingLeft, y, textPaint);
    }
}
