/*
 * Draws seven days from the Sunday on or before the selected date held in mSelect. setSelectDate
 * only stores the date and repaints, while onClickDate stores it and then tells the listener;
 * taps, setTodayWeekView and the week moves all go through onClickDate. weekStart derives the row
 * from mSelect, so drawing, hit-testing and isCurrentWeek all follow the selection.
 */
package com.belsaria.calendar.widget.calendars.week;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.belsaria.calendar.widget.calendars.CalendarUtils;
import com.belsaria.calendar.widget.calendars.OnCalendarClickListener;

import java.util.Calendar;

/**
 * One week row, Sunday to Saturday, holding the selected day. A tap selects a day; the last and
 * next week calls move the row by seven days.
 */
public class WeekCalendarView extends View implements OnWeekClickListener {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private final int mTouchSlop;
    /**
     * Starts at the current moment, time of day included, until the first setSelectDate clears it.
     */
    private final Calendar mSelect = Calendar.getInstance();
    private OnCalendarClickListener mListener;
    private float mDownX;
    private float mDownY;

    public WeekCalendarView(Context context) {
        this(context, null);
    }

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        mListener = listener;
    }

    /** Selects the date without telling the listener (the month grid moved). */
    public void setSelectDate(int year, int month, int day) {
        mSelect.clear();
        // clear() before set drops the time, so the stored date is midnight; the lenient set rolls
        // overflow forward, so day 32 of a month lands in the next one.
        mSelect.set(year, month, day);
        invalidate();
    }

    /** Shows this week with today selected. */
    public void setTodayWeekView() {
        Calendar today = Calendar.getInstance();
        // onClickDate does not use its week argument and works it out from the stored date, so the
        // 0 has no effect.
        onClickDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 0);
    }

    /** True when the row shows the week that holds today. */
    public boolean isCurrentWeek() {
        Calendar start = weekStart();
        Calendar end = (Calendar) start.clone();
        // The week is the half-open span from Sunday midnight to the next Sunday midnight, so the
        // moment the next Sunday begins already counts as the next week.
        end.add(Calendar.DAY_OF_MONTH, 7);
        long now = System.currentTimeMillis();
        return now >= start.getTimeInMillis() && now < end.getTimeInMillis();
    }

    public void setNextWeek() {
        moveWeeks(1);
    }

    public void setLastWeek() {
        moveWeeks(-1);
    }

    private void moveWeeks(int weeks) {
        Calendar c = (Calendar) mSelect.clone();
        // Adding to DAY_OF_MONTH carries over month and year ends: a week on from day 28 of a
        // 30-day month gives day 5 of the next month.
        c.add(Calendar.DAY_OF_MONTH, 7 * weeks);
        onClickDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0);
    }

    @Override
    public void onClickDate(int year, int month, int day, int week) {
        setSelectDate(year, month, day);
        if (mListener != null) {
            // The weekday comes from mSelect after it is stored: 0 for Sunday through 6 for
            // Saturday.
            mListener.onClickDate(year, month, day, mSelect.get(Calendar.DAY_OF_WEEK) - 1);
        }
    }

    private Calendar weekStart() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mSelect.get(Calendar.YEAR), mSelect.get(Calendar.MONTH), mSelect.get(Calendar.DAY_OF_MONTH));
        // Subtracting DAY_OF_WEEK - 1 steps back to Sunday, for example 4 days from a Thursday
        // (5), and 0 days on a Sunday.
        c.add(Calendar.DAY_OF_MONTH, -(c.get(Calendar.DAY_OF_WEEK) - 1));
        return c;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fixed height of one 44 dp row, the same as one row of the month grid.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (44 * mDensity));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 7f;
        Calendar day = weekStart();
        CalendarUtils utils = CalendarUtils.getInstance(getContext());
        for (int col = 0; col < 7; col++) {
            // Both DAY_OF_YEAR and YEAR must match because a week can cross a year end, where
            // day-of-year numbers start again.
            boolean selected = day.get(Calendar.DAY_OF_YEAR) == mSelect.get(Calendar.DAY_OF_YEAR)
                    && day.get(Calendar.YEAR) == mSelect.get(Calendar.YEAR);
            // Every cell is passed as inside the month, so no day of the row is greyed.
            utils.drawDay(canvas, mPaint, day, true, selected, col * w, 0, w, getHeight(), mDensity);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - mDownX) < mTouchSlop && Math.abs(event.getY() - mDownY) < mTouchSlop) {
            Calendar day = weekStart();
            // The column comes from the x position, capped at 6 so a touch on the right edge picks
            // Saturday.
            day.add(Calendar.DAY_OF_MONTH, Math.min(6, (int) (event.getX() / (getWidth() / 7f))));
            onClickDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.DAY_OF_WEEK) - 1);
            performClick();
        }
        // Returning true for every action keeps the gesture coming here until ACTION_UP.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
