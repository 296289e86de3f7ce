/*
 * Draws a column of index tags and turns touches on it into scrolls of a LinearLayoutManager. By
 * default it shows A to Z and #. When setNeedRealIndex(true) is called before setSourceData, it
 * shows only the tags found in the data, in order of first appearance. Drawing and touch handling
 * both split the padded height into the same 27 equal cells and centre the shown tags vertically,
 * so a touch maps back to the tag drawn under it. A touch scrolls to the first entry whose tag
 * matches.
 */
package com.zentarel.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.zentarel.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The vertical letter bar beside a sorted list: touching a letter scrolls the list to the first
 * entry with that index tag.
 */
public class IndexBar extends View {
    /**
     * The array's length also fixes the height of one cell, even when fewer tags are shown.
     */
    private static final String[] ALL_TAGS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> indexTags = new ArrayList<String>(Arrays.asList(ALL_TAGS));
    private List<? extends BaseIndexPinyinBean> sourceData = null;
    /**
     * Read only inside setSourceData, so it must be set before the data for it to take effect.
     */
    private boolean needRealIndex = false;
    private LinearLayoutManager layoutManager = null;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    /** Shows only the tags that the data holds. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /** The data comes sorted by its index tags. */
    public IndexBar setSourceDataAlreadySorted(boolean sorted) {
        return this;
    }

    public IndexBar setSourceData(List<? extends BaseIndexPinyinBean> sourceData) {
        this.sourceData = sourceData;
        if (needRealIndex) {
            List<String> tags = new ArrayList<String>();
            // Tags keep their first-seen order and repeats are dropped; entries with a null tag
            // add nothing.
            for (BaseIndexPinyinBean b : sourceData) {
                String tag = b.getBaseIndexTag();
                if (tag != null && !tags.contains(tag))
                    tags.add(tag);
            }
            indexTags = tags;
        }
        requestLayout();
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexTags.isEmpty())
            return;
        // Every cell is a 27th of the padded height: with 540 px and 5 tags, cells are 20 px and
        // the 100 px block starts 220 px below the top padding.
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) ALL_TAGS.length;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - cell * indexTags.size()) / 2;
        for (int i = 0; i < indexTags.size(); i++) {
            // Subtracting half of descent plus ascent puts the text's vertical middle on the
            // cell's centre line.
            float y = top + cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(indexTags.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexTags.isEmpty())
            return super.onTouchEvent(event);
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) ALL_TAGS.length;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - cell * indexTags.size()) / 2;
        // The same geometry as onDraw turns the touch Y back into a row index, so the two must
        // change together.
        int index = (int) ((event.getY() - top) / cell);
        // Both down and move events scroll, so dragging along the bar follows the finger; lifting
        // the finger scrolls nothing.
        if (index >= 0 && index < indexTags.size() && event.getAction() != MotionEvent.ACTION_UP)
            scrollTo(indexTags.get(index));
        // Returning true even away from the tags keeps the rest of the gesture coming to this
        // view.
        return true;
    }

    private void scrollTo(String tag) {
        if (sourceData == null || layoutManager == null)
            return;
        for (int i = 0; i < sourceData.size(); i++) {
            // The search runs from the top, so the data must be in tag order for the first match
            // to start that tag's block; the entry is placed at the top with no offset.
            if (tag.equals(sourceData.get(i).getBaseIndexTag())) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
