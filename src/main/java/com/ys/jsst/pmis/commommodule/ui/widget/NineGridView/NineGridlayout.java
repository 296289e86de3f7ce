/*
 * Shows up to nine pictures as square cells in rows. setImagesData matches the child ImageViews to
 * the list, starts a Glide load into each and requests layout. onMeasure and onLayout then place
 * the children row by row, and the column count depends on how many children there are. Each cell
 * is a third of the inner width less two gaps, whatever the column count.
 */
package com.ys.jsst.pmis.commommodule.ui.widget.NineGridView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Up to nine pictures in a grid: three columns, or two for exactly four pictures, with the gap
 * set by setGap between them. Each cell is square and is loaded with Glide.
 */
public class NineGridlayout extends ViewGroup {
    private static final int MAX = 9;
    private int gap = 5;
    private List<Image> images;

    public NineGridlayout(Context context) {
        super(context);
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NineGridlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGap(int gap) {
        this.gap = gap;
        requestLayout();
    }

    /**
     * ImageViews are reused: extras are removed from the end and missing ones are added, so the
     * child count equals the shown picture count. A null or empty list hides the view.
     */
    public void setImagesData(List<Image> images) {
        this.images = images;
        int count = images == null ? 0 : Math.min(MAX, images.size());
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < count) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(0xFFC7C7C7);
            addView(imageView);
        }
        for (int i = 0; i < count; i++) {
            Glide.with(getContext()).load(images.get(i).getUrl()).centerCrop().into((ImageView) getChildAt(i));
        }
        setVisibility(count == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    private int columns() {
        // Four pictures form a 2x2 block. Any other count fills three columns, so five give rows
        // of 3 and 2.
        return getChildCount() == 4 ? 2 : 3;
    }

    private int cellSize(int width) {
        // Example: a width of 320, padding of 10 on each side and a gap of 5 give (320-20-10)/3 =
        // 96 px.
        return (width - getPaddingLeft() - getPaddingRight() - gap * 2) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = getChildCount();
        // Rounds up: 7 children in 3 columns give (7+2)/3 = 3 rows.
        int rows = count == 0 ? 0 : (count + columns() - 1) / columns();
        // Clamped at 0 because a narrow or zero width makes cellSize negative.
        int spec = MeasureSpec.makeMeasureSpec(Math.max(cell, 0), MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Four pictures in the example above, with 10 px top and bottom padding, give 2*96 + 5 +
        // 20 = 217 px.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The column comes from i % columns and the row from i / columns. Each step adds one
            // cell plus one gap.
            int left = getPaddingLeft() + (i % columns) * (cell + gap);
            int top = getPaddingTop() + (i / columns) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
