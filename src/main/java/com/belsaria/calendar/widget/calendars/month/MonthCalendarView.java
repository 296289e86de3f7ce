/*
 * Draws a six-by-seven month grid and turns taps into date selections. Its state is the shown
 * year, month and selected day, and after construction show() is the only method that changes
 * them: it clamps the day, checks whether the month changed, repaints and, when asked, tells the
 * listener. dayAt maps a grid cell to a date, and onDraw and onTouchEvent both use it, so drawing
 * and hit-testing line up. setSelectDate moves the grid without notifying, so a linked view can
 * sync without an echo.
 */
package com.belsaria.calendar.widget.calendars.month;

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
 * The month grid: six weeks from Sunday, the shown month in dark text and the days around it in
 * grey. A tap selects a day; a day of the month before or after moves the grid to that month.
 */
public class MonthCalendarView extends View implements OnMonthClickListener {

    private static final int ROWS = 6;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen density, used to turn the 44 dp row height into pixels.
     */
    private final float mDensity;
    /**
     * Largest finger travel in pixels, on either axis, for a down and up pair to count as a tap.
     */
    private final int mTouchSlop;
    private int mYear;
    private int mMonth;
    /**
     * 1-based day of month, kept within the shown month by the clamp in show().
     */
    private int mSelectDay;
    private OnCalendarClickListener mListener;
    private float mDownX;
    private float mDownY;

    public MonthCalendarView(Context context) {
        this(context, null);
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        Calendar today = Calendar.getInstance();
        mYear = today.get(Calendar.YEAR);
        mMonth = today.get(Calendar.MONTH);
        mSelectDay = today.get(Calendar.DAY_OF_MONTH);
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        mListener = listener;
    }

    /** The shown month, counted in months from January 1900. */
    public int getCurrentItem() {
        // Example: year 2000 with month index 2 gives 100 * 12 + 2 = 1202; the month is Calendar's
        // 0-based value.
        return (mYear - 1900) * 12 + mMonth;
    }

    public int getSelectYear() {
        return mYear;
    }

    public int getSelectMonth() {
        return mMonth;
    }

    public int getSelectDay() {
        return mSelectDay;
    }

    /** Shows today's month with today selected. */
    public void setTodayToView() {
        Calendar today = Calendar.getInstance();
        show(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), true);
    }

    /** Selects the date without telling the listener (the week row moved). */
    public void setSelectDate(int year, int month, int day) {
        show(year, month, day, false);
    }

    @Override
    public void onClickThisMonth(int year, int month, int day, int week) {
        show(year, month, day, true);
    }

    @Override
    public void onClickLastMonth(int year, int month, int day) {
        show(year, month, day, true);
    }

    @Override
    public void onClickNextMonth(int year, int month, int day) {
        show(year, month, day, true);
    }

    private void show(int year, int month, int day, boolean notify) {
        Calendar c = Calendar.getInstance();
        // clear() drops the time fields so c holds midnight of day 1, and the lenient set
        // normalizes out-of-range months (month 12 of 2000 becomes month 0 of 2001), which is why
        // the year and month are read back from c rather than taken from the arguments.
        c.clear();
        c.set(year, month, 1);
        // Must be worked out before mYear and mMonth are overwritten on the next lines.
        boolean pageChanged = c.get(Calendar.YEAR) != mYear || c.get(Calendar.MONTH) != mMonth;
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        // Clamps the day to 1 through the month's length: day 31 in a 30-day month becomes 30, and
        // 0 becomes 1.
        mSelectDay = Math.min(Math.max(day, 1), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        invalidate();
        if (notify && mListener != null) {
            // onPageChange runs before onClickDate, so a listener sees the new month before the
            // picked day.
            if (pageChanged) {
                mListener.onPageChange(mYear, mMonth, mSelectDay);
            }
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so minus one gives 0 through
            // 6, the same as the grid column.
            c.set(Calendar.DAY_OF_MONTH, mSelectDay);
            mListener.onClickDate(mYear, mMonth, mSelectDay, c.get(Calendar.DAY_OF_WEEK) - 1);
        }
    }

    /** The date in row, column of the grid. */
    private Calendar dayAt(int row, int column) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth, 1);
        // Steps back to the Sunday on or before day 1, then forward row * 7 + column days.
        // Example: if the 1st is a Wednesday (DAY_OF_WEEK 4), cell (0,0) is 3 days before it and
        // cell (0,3) is the 1st.
        c.add(Calendar.DAY_OF_MONTH, -(c.get(Calendar.DAY_OF_WEEK) - 1) + row * 7 + column);
        return c;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height is fixed at six rows of 44 dp whatever the height spec says; the width takes
        // the size the parent offers.
        setMeasuredDimension(width, (int) (ROWS * 44 * mDensity));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 7f;
        float h = getHeight() / (float) ROWS;
        CalendarUtils utils = CalendarUtils.getInstance(getContext());
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < 7; col++) {
                Calendar day = dayAt(row, col);
                // Comparing the month alone is enough: the 42 cells reach only into the months
                // just before and after, so no cell from another year has the same month value.
                boolean inMonth = day.get(Calendar.MONTH) == mMonth;
                // Limited to the shown month, so a grey day with the same number as the selected
                // day is not highlighted.
                boolean selected = inMonth && day.get(Calendar.DAY_OF_MONTH) == mSelectDay;
                utils.drawDay(canvas, mPaint, day, inMonth, selected, col * w, row * h, w, h, mDensity);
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
                // A tap needs less movement than the slop on both axes; a larger move, such as a
                // swipe, selects nothing but is still consumed.
                if (Math.abs(event.getX() - mDownX) < mTouchSlop && Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    // Math.min keeps a touch on the right or bottom edge inside the last column or
                    // row.
                    int col = Math.min(6, (int) (event.getX() / (getWidth() / 7f)));
                    int row = Math.min(ROWS - 1, (int) (event.getY() / (getHeight() / (float) ROWS)));
                    Calendar day = dayAt(row, col);
                    int y = day.get(Calendar.YEAR);
                    int m = day.get(Calendar.MONTH);
                    int d = day.get(Calendar.DAY_OF_MONTH);
                    if (m == mMonth) {
                        onClickThisMonth(y, m, d, day.get(Calendar.DAY_OF_WEEK) - 1);
                    } else if (day.before(dayAt(1, 0))) {
                        onClickLastMonth(y, m, d);
                    } else {
                        onClickNextMonth(y, m, d);
                    }
                    performClick();
                }
                return true;
            default:
                // Returning true for every action, ACTION_DOWN included, keeps the gesture coming
                // to this view so that ACTION_UP arrives.
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
