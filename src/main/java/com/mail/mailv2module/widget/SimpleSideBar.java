/*
 * Draws a vertical column of letters and turns a touch on it into the index of the letter under
 * the finger. setAlphabet supplies the letters, and cellHeight splits the view into equal cells.
 * onDraw and onTouchEvent use the same cell height, so drawn letters and hit areas line up.
 * touchedIndex is shared between them: touches set it, onDraw shows that letter bold, and lifting
 * or cancelling clears it.
 */
package com.mail.mailv2module.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Letter side bar of the contact lists: draws the letters handed to setAlphabet from top to
 * bottom, and reports the letter under the finger, with its index in that list, while it is
 * touched.
 */
public class SimpleSideBar extends View {

    /**
     * Fires only when the touched cell changes. It passes the letter and its index in the list
     * given to setAlphabet.
     */
    public interface OnLetterTouchedChangeListener {
        void onTouchedLetterChange(String letterTouched, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> alphabet = new ArrayList<>();
    private OnLetterTouchedChangeListener onLetterTouchedChangeListener;
    /**
     * -1 means no letter is touched; any other value is an index into alphabet.
     */
    private int touchedIndex = -1;

    public SimpleSideBar(Context context) {
        this(context, null);
    }

    public SimpleSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#1E88E5"));
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp is converted to pixels for the screen density, so letters keep the same apparent
        // size across screens.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setAlphabet(List<String> alphabet) {
        // Null becomes an empty list. That makes cellHeight 0, so touches go unhandled.
        this.alphabet = alphabet == null ? new ArrayList<String>() : alphabet;
        // Resetting keeps an index from the old list from being highlighted, or from blocking the
        // first notification on the new list.
        touchedIndex = -1;
        invalidate();
    }

    public void setOnLetterTouchedChangeListener(OnLetterTouchedChangeListener listener) {
        this.onLetterTouchedChangeListener = listener;
    }

    /** Height of one letter cell: the bar is split evenly, but a cell is never taller than 2 text heights. */
    private float cellHeight() {
        if (alphabet.isEmpty()) {
            return 0;
        }
        // Example: at height 1300 px with 26 letters each cell is 50 px, and a 36 px text size
        // caps cells at 72, so 50 is used. With 5 letters, 260 is capped to 72, the letters pack
        // at the top, and touches below them select nothing.
        return Math.min((float) getHeight() / alphabet.size(), paint.getTextSize() * 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellHeight();
        float x = getWidth() / 2f;
        for (int i = 0; i < alphabet.size(); i++) {
            // Centres each letter roughly in its cell. With cell 50 and text 36, the baseline is
            // 43 for the first letter and 93 for the second.
            float baseline = cell * i + (cell + paint.getTextSize()) / 2f;
            // Set on every pass because the one paint is shared by all letters.
            paint.setFakeBoldText(i == touchedIndex);
            canvas.drawText(alphabet.get(i), x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cell = cellHeight();
        // With an empty list, or before layout gives a height, the event is not consumed. The rest
        // of that gesture then goes elsewhere.
        if (cell <= 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: y = 130 with 50 px cells gives index 2. The cast truncates toward zero,
                // so y between -50 and 0 also gives 0.
                int index = (int) (event.getY() / cell);
                // Out-of-range rows are ignored while the touch is still consumed. Staying in the
                // same cell sends no repeat notification.
                if (index >= 0 && index < alphabet.size() && index != touchedIndex) {
                    touchedIndex = index;
                    if (onLetterTouchedChangeListener != null) {
                        onLetterTouchedChangeListener.onTouchedLetterChange(alphabet.get(index), index);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing lets the next press on the same letter notify again.
                touchedIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
