package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the LoopView wheel (the library is not served): a vertical list of strings, seven
 * rows high, with the selected one between two lines in the middle. Dragging moves the rows; on
 * release the wheel settles on the row nearest the middle and reports a changed index.
 */
public class LoopView extends View {
    private static final int ROWS = 7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int selected;
    private float dragged;
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        selected = 0;
        dragged = 0;
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentPosition(int position) {
        if (position >= 0 && position < items.size()) {
            selected = position;
            invalidate();
        }
    }

    private float rowHeight() {
        return paint.getTextSize() * 2.2f;
    }

    /** The row nearest the middle while dragging, kept within the list. */
    private int nearest() {
        int row = selected - Math.round(dragged / rowHeight());
        // Dragging is clamped at both ends, so this stub wheel never wraps from the last row to
        // the first; the library's LoopView loops by default and only stops at the ends after
        // setNotLoop.
        return Math.max(0, Math.min(items.size() - 1, row));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (rowHeight() * ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        float row = rowHeight();
        paint.setColor(Color.parseColor("#dddddd"));
        canvas.drawLine(0, middle - row / 2, getWidth(), middle - row / 2, paint);
        canvas.drawLine(0, middle + row / 2, getWidth(), middle + row / 2, paint);
        int current = nearest();
        for (int i = 0; i < items.size(); i++) {
            float y = middle + (i - selected) * row + dragged;
            if (y < -row || y > getHeight() + row) {
                continue;
            }
            paint.setColor(i == current ? Color.parseColor("#313131") : Color.parseColor("#afafaf"));
            canvas.drawText(items.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                dragged += event.getY() - lastY;
                lastY = event.getY();
                break;
            // The wheel settles on the nearest row as soon as the finger lifts, with no fling or
            // momentum from the release speed, unlike the library's wheel, which flings.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int row = items.isEmpty() ? 0 : nearest();
                dragged = 0;
                if (row != selected) {
                    selected = row;
                    if (listener != null) {
                        listener.onItemSelected(row);
                    }
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }
}
