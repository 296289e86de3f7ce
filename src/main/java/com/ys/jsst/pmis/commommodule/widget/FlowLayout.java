/*
 * Shows a list of image urls as round 24 dp pictures that flow left to right and wrap. setUrls
 * rebuilds the children and hides the view when there is nothing to show. onMeasure and onLayout
 * walk the children with the same wrap rule, so they must stay in step. spWidth is both the gap
 * between pictures and the gap between lines.
 */
package com.ys.jsst.pmis.commommodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ys.jsst.pmis.commommodule.ui.widget.CircleImageView;

import java.util.List;

/**
 * A row of small round head portraits (for example the people who praised a post), wrapping to
 * the next line when full, with setSpWidth pixels between them. With showMore set, a sixth entry
 * stands for "more" and is drawn as an ellipsis instead of a picture.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Index of the entry drawn as an ellipsis when showMore is set, that is the sixth one.
     */
    private static final int MORE_AFTER = 5;
    /**
     * Pixels between items in a line and between lines; 0 until setSpWidth is called.
     */
    private int spWidth;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSpWidth(int spWidth) {
        this.spWidth = spWidth;
        // Gaps change the measured size, so a new layout pass is requested.
        requestLayout();
    }

    public void setUrls(List<String> urls, boolean showMore) {
        removeAllViews();
        // Hidden for null or empty lists; the old children are removed in both cases.
        setVisibility(urls == null || urls.isEmpty() ? GONE : VISIBLE);
        if (urls == null) {
            return;
        }
        // 24 dp in pixels: 48 px on a density of 2.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < urls.size(); i++) {
            View child;
            // Only index 5 becomes the ellipsis, and its url is not loaded.
            if (showMore && i == MORE_AFTER) {
                TextView more = new TextView(getContext());
                more.setText("…");
                more.setGravity(Gravity.CENTER);
                more.setTextColor(0xFF888A97);
                child = more;
            } else {
                ImageView head = new CircleImageView(getContext());
                head.setScaleType(ImageView.ScaleType.CENTER_CROP);
                head.setBackgroundColor(0x00000000);
                // Shows a dark grey placeholder until the image loads.
                Glide.with(getContext()).load(urls.get(i)).placeholder(android.R.color.darker_gray).into(head);
                child = head;
            }
            addView(child, new LayoutParams(size, size));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A child wraps only when it is not first in its line, so one wider than the row still
            // gets placed. Example: width 200, 48 px children, spWidth 10 gives x = 0, 58, 116;
            // the fourth would end at 222, so it starts a new line.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + spWidth;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + spWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // A single line reports its used width, which includes one trailing gap; several lines
        // take the full available width. Height is the start of the last line plus its tallest
        // child.
        setMeasuredDimension(resolveSize(getPaddingLeft() + getPaddingRight() + (y == 0 ? x : maxWidth), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final width given by the parent, which can differ from the measure spec, so
        // wrapping may differ if the parent did not honour the measured width.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + spWidth;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
