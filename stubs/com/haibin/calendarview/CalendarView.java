/*
 * Stand-in for the haibin CalendarView library (not served): a month grid (Sunday first) under a
 * "year-month" header with arrows. A tap on a day selects it; the arrows or a horizontal swipe change
 * the month. Days given through setSchemeDate show their mark (scheme) under the number.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {
    /**
     * Weeks always start on Sunday in this stub, unlike the library, where the week start can be
     * set to Monday or Saturday.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private int mYear, mMonth;
    private Calendar mSelected;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private float mDownX, mDownY;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        java.util.Calendar now = java.util.Calendar.getInstance();
        mYear = now.get(java.util.Calendar.YEAR);
        mMonth = now.get(java.util.Calendar.MONTH) + 1;
        mSelected = day(mYear, mMonth, now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(mSelected, false);
        }
    }

    /** The listener hears of the month shown now, then of each change. */
    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
        if (listener != null) {
            listener.onMonthChange(mYear, mMonth);
        }
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<String, Calendar>() : schemes;
        Calendar marked = mSchemes.get(mSelected.toString());
        mSelected.setScheme(marked == null ? null : marked.getScheme());
        invalidate();
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(day(year, month, day), false);
    }

    public void scrollToCurrent() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        scrollToCalendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    private Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        Calendar marked = mSchemes == null ? null : mSchemes.get(c.toString());
        if (marked != null) {
            c.setScheme(marked.getScheme());
        }
        return c;
    }

    private void select(Calendar c, boolean isClick) {
        boolean monthChanged = c.getYear() != mYear || c.getMonth() != mMonth;
        mYear = c.getYear();
        mMonth = c.getMonth();
        mSelected = c;
        invalidate();
        if (monthChanged && mMonthListener != null) {
            mMonthListener.onMonthChange(mYear, mMonth);
        }
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(c, isClick);
        }
    }

    private void moveMonth(int delta) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        c.add(java.util.Calendar.MONTH, delta);
        int maxDay = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        select(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                Math.min(mSelected.getDay(), maxDay)), false);
    }

    private float header() {
        return 40 * mDensity;
    }

    private float rowHeight() {
        return 48 * mDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (header() * 2 + rowHeight() * 6);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(16 * mDensity);
        // The title row with the year-month and the two arrows exists only in this stub; the
        // library's CalendarView draws no such header, and the taps on its ends in onTap likewise
        // have no library counterpart.
        canvas.drawText(mYear + "-" + (mMonth < 10 ? "0" + mMonth : mMonth), getWidth() / 2f, header() * 0.65f, mPaint);
        canvas.drawText("<", cell / 2, header() * 0.65f, mPaint);
        canvas.drawText(">", getWidth() - cell / 2, header() * 0.65f, mPaint);
        mPaint.setTextSize(13 * mDensity);
        mPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cell * i + cell / 2, header() * 1.65f, mPaint);
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            int index = offset + d - 1;
            float cx = cell * (index % 7) + cell / 2;
            float top = header() * 2 + rowHeight() * (index / 7);
            Calendar day = day(mYear, mMonth, d);
            if (day.sameDay(mSelected)) {
                mPaint.setColor(0xFF2F80ED);
                canvas.drawCircle(cx, top + rowHeight() / 2, Math.min(cell, rowHeight()) * 0.42f, mPaint);
                mPaint.setColor(Color.WHITE);
            } else {
                mPaint.setColor(day.isCurrentDay() ? 0xFF2F80ED : Color.BLACK);
            }
            mPaint.setTextSize(15 * mDensity);
            canvas.drawText(String.valueOf(d), cx, top + rowHeight() * 0.5f, mPaint);
            Calendar marked = mSchemes.get(day.toString());
            if (marked != null && marked.getSchemes() != null && !marked.getSchemes().isEmpty()) {
                Calendar.Scheme s = marked.getSchemes().get(marked.getSchemes().size() - 1);
                mPaint.setTextSize(10 * mDensity);
                if (!day.sameDay(mSelected)) {
                    mPaint.setColor(s.getShcemeColor());
                }
                canvas.drawText(s.getScheme() == null ? "•" : s.getScheme(), cx, top + rowHeight() * 0.85f, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                if (Math.abs(dx) > 60 * mDensity && Math.abs(dx) > Math.abs(event.getY() - mDownY)) {
                    moveMonth(dx < 0 ? 1 : -1);
                    return true;
                }
                onTap(event.getX(), event.getY());
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        float cell = getWidth() / 7f;
        if (y < header()) {
            if (x < cell) {
                moveMonth(-1);
            } else if (x > getWidth() - cell) {
                moveMonth(1);
            }
            return;
        }
        if (y < header() * 2) {
            return;
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int index = (int) ((y - header() * 2) / rowHeight()) * 7 + (int) (x / cell);
        int d = index - offset + 1;
        if (d >= 1 && d <= c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
            select(day(mYear, mMonth, d), true);
        }
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub has no date range and never calls onCalendarOutOfRange, while the library
         * calls it when a day outside the set minimum and maximum is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
