/*
 * Stacks a weekday header, the month grid, the week row (hidden at start) and the schedule list,
 * which takes the remaining height. The two calendars are linked through their listeners: a pick
 * in one quietly sets the same date in the other with setSelectDate, then runs datePicked, which
 * passes it to the outside listeners. dispatchTouchEvent checks every gesture for the fold swipe
 * and marks the time during which children handle the event, and that flag is how datePicked tells
 * a tap from a pick made by a call. After construction, setMonthView is the only method that swaps
 * which calendar is visible.
 */
package com.belsaria.calendar.widget.calendars.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsaria.calendar.widget.calendars.CalendarUtils;
import com.belsaria.calendar.widget.calendars.OnCalendarClickListener;
import com.belsaria.calendar.widget.calendars.event.isChangeEvent;
import com.belsaria.calendar.widget.calendars.month.MonthCalendarView;
import com.belsaria.calendar.widget.calendars.week.WeekCalendarView;

import org.greenrobot.eventbus.EventBus;

/**
 * A calendar over a schedule list. The calendar is either the whole month grid or, folded, the
 * week row of the selected day (ScheduleState.OPEN). A vertical swipe over the layout folds
 * (up) or unfolds (down) it and posts isChangeEvent(true when the month grid shows). Picking a day
 * in either view tells the calendar click listener and the month or week view listener; show is
 * 1 for a tap and -1 when the day was picked by a call.
 */
public class ScheduleLayout extends LinearLayout {

    public interface OnClicKMonthViewListener {
        void onMonthClick(int year, int month, int day, int show);
    }

    public interface OnClicKWeekViewListener {
        void onWeekClick(int year, int month, int day, int show);
    }

    private final MonthCalendarView mMonthCalendar;
    private final WeekCalendarView mWeekCalendar;
    private final ScheduleRecyclerView mRecyclerView;
    private final float mDensity;
    private OnCalendarClickListener mOnCalendarClickListener;
    private OnClicKMonthViewListener mOnClickMonthViewListener;
    private OnClicKWeekViewListener mOnClickWeekViewListener;
    /**
     * CLOSE matches the start layout, where the constructor shows the month grid and hides the
     * week row.
     */
    private ScheduleState mState = ScheduleState.CLOSE;
    /**
     * True only while super.dispatchTouchEvent runs, so listener calls made during touch delivery
     * report show 1.
     */
    private boolean mInTouch;
    private float mDownX;
    private float mDownY;

    public ScheduleLayout(Context context) {
        this(context, null);
    }

    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mDensity = context.getResources().getDisplayMetrics().density;
        LinearLayout header = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(0xFF888A97);
            // Zero width with weight 1 shares the row equally among the seven labels, which lines
            // them up with the seven equal columns of the calendars below.
            header.addView(tv, new LayoutParams(0, (int) (32 * mDensity), 1));
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMonthCalendar = new MonthCalendarView(context);
        addView(mMonthCalendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mWeekCalendar = new WeekCalendarView(context);
        mWeekCalendar.setVisibility(GONE);
        addView(mWeekCalendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mRecyclerView = new ScheduleRecyclerView(context);
        // Height 0 with weight 1 gives the list whatever height the header and the visible
        // calendar leave.
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        // The two calendars are built separately, so the week row is started on the month grid's
        // selected day, which is today.
        mWeekCalendar.setSelectDate(mMonthCalendar.getSelectYear(), mMonthCalendar.getSelectMonth(), mMonthCalendar.getSelectDay());

        mMonthCalendar.setOnCalendarClickListener(new OnCalendarClickListener() {
            @Override
            public void onClickDate(int year, int month, int day, int week) {
                // The week view's setSelectDate only stores the date and repaints, so this sync
                // does not come back into the month grid.
                mWeekCalendar.setSelectDate(year, month, day);
                datePicked(year, month, day, week, true);
            }

            @Override
            public void onPageChange(int year, int month, int day) {
                if (mOnCalendarClickListener != null) {
                    mOnCalendarClickListener.onPageChange(year, month, day);
                }
            }
        });
        mWeekCalendar.setOnCalendarClickListener(new OnCalendarClickListener() {
            @Override
            public void onClickDate(int year, int month, int day, int week) {
                // The month grid's setSelectDate calls show with notify false, so there is no
                // loop; it can also move the grid to another month without an onPageChange call.
                mMonthCalendar.setSelectDate(year, month, day);
                datePicked(year, month, day, week, false);
            }

            @Override
            public void onPageChange(int year, int month, int day) {
            }
        });
    }

    private void datePicked(int year, int month, int day, int week, boolean fromMonth) {
        // A tap delivered through dispatchTouchEvent gives 1; a call such as setTodayToView made
        // outside touch delivery gives -1.
        int show = mInTouch ? 1 : -1;
        if (mOnCalendarClickListener != null) {
            // The calendar click listener hears every pick from either view; then only the month
            // or the week view listener hears it, according to which view it came from.
            mOnCalendarClickListener.onClickDate(year, month, day, week);
        }
        if (fromMonth && mOnClickMonthViewListener != null) {
            mOnClickMonthViewListener.onMonthClick(year, month, day, show);
        } else if (!fromMonth && mOnClickWeekViewListener != null) {
            mOnClickWeekViewListener.onWeekClick(year, month, day, show);
        }
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        mOnCalendarClickListener = listener;
    }

    public void setOnClickMonthViewListener(OnClicKMonthViewListener listener) {
        mOnClickMonthViewListener = listener;
    }

    public void setOnClickWeekViewListener(OnClicKWeekViewListener listener) {
        mOnClickWeekViewListener = listener;
    }

    public ScheduleRecyclerView getSchedulerRecyclerView() {
        return mRecyclerView;
    }

    public MonthCalendarView getMonthCalendar() {
        return mMonthCalendar;
    }

    public WeekCalendarView getWeekCalendar() {
        return mWeekCalendar;
    }

    /** Marks a day of the shown month as holding schedules. */
    public void addTaskHint(int day) {
        // The hint uses the month grid's year and month, so day means a day of the month shown in
        // the grid even while the week row is visible; both views are repainted so whichever one
        // shows picks up the mark.
        CalendarUtils.getInstance(getContext()).addTaskHint(mMonthCalendar.getSelectYear(), mMonthCalendar.getSelectMonth(), day);
        mMonthCalendar.invalidate();
        mWeekCalendar.invalidate();
    }

    public void removeTaskHint(int day) {
        CalendarUtils.getInstance(getContext()).removeTaskHint(mMonthCalendar.getSelectYear(), mMonthCalendar.getSelectMonth(), day);
        mMonthCalendar.invalidate();
        mWeekCalendar.invalidate();
    }

    /** OPEN folds the calendar to the week row; CLOSE shows the month grid. */
    public void setMonthView(ScheduleState state) {
        mState = state;
        mMonthCalendar.setVisibility(state == ScheduleState.OPEN ? GONE : VISIBLE);
        mWeekCalendar.setVisibility(state == ScheduleState.OPEN ? VISIBLE : GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The start point is saved for every gesture before children see it, so the swipe test
        // still works when a child consumes the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - mDownY;
            // A fold swipe must move more than 48 dp vertically, more vertically than sideways,
            // and start above the list's top edge. Example at density 2: a drag of 120 px up and
            // 30 px sideways that starts over the calendar qualifies; the same drag started in the
            // list does not.
            if (Math.abs(dy) > 48 * mDensity && Math.abs(dy) > Math.abs(ev.getX() - mDownX)
                    && mDownY < mRecyclerView.getTop()) {
                // Up (negative dy) folds to the week row, down unfolds to the month grid; the
                // event is posted only on a real change, so repeated swipes in one direction send
                // nothing more.
                ScheduleState target = dy < 0 ? ScheduleState.OPEN : ScheduleState.CLOSE;
                if (target != mState) {
                    setMonthView(target);
                    EventBus.getDefault().post(new isChangeEvent(target == ScheduleState.CLOSE));
                }
            }
        }
        // The finally block clears the flag even if a child throws, so later picks made by calls
        // do not report as taps.
        mInTouch = true;
        try {
            return super.dispatchTouchEvent(ev);
        } finally {
            mInTouch = false;
        }
    }
}
