package com.belsaria.calendar.widget.calendars;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the day hints the calendar marks with a dot (days that hold schedules), by year, month
 * (0-11) and day, and draws the day cells of the month and week views.
 */
public class CalendarUtils {

    private static CalendarUtils sUtils;

    /** "year-month" -> days with a task hint. */
    private final Map<String, Set<Integer>> mTaskHints = new HashMap<>();
    /** "year-month-day" -> hint type (1 schedule). */
    private final Map<String, Integer> mDateHints = new HashMap<>();

    public static synchronized CalendarUtils getInstance(Context context) {
        if (sUtils == null) {
            sUtils = new CalendarUtils();
        }
        return sUtils;
    }

    public void clearAllHint() {
        mTaskHints.clear();
        mDateHints.clear();
    }

    public void addTaskHint(int year, int month, int day) {
        Set<Integer> days = mTaskHints.get(year + "-" + month);
        if (days == null) {
            days = new HashSet<>();
            mTaskHints.put(year + "-" + month, days);
        }
        days.add(day);
    }

    public void removeTaskHint(int year, int month, int day) {
        Set<Integer> days = mTaskHints.get(year + "-" + month);
        if (days != null) {
            days.remove(day);
        }
    }

    public void addDateHint(int year, int month, int day, int type) {
        mDateHints.put(year + "-" + month + "-" + day, type);
    }

    boolean hasHint(int year, int month, int day) {
        Set<Integer> days = mTaskHints.get(year + "-" + month);
        return (days != null && days.contains(day)) || mDateHints.containsKey(year + "-" + month + "-" + day);
    }

    /**
     * Draws one day cell centred in the given box: the day number, a filled circle when
     * selected, a ring for today, a dot under the number when the day has a hint, and grey text
     * for days outside the shown month.
     */
    public void drawDay(Canvas canvas, Paint paint, Calendar day, boolean inMonth, boolean selected,
                 float left, float top, float width, float height, float density) {
        float cx = left + width / 2;
        float cy = top + height / 2;
        float radius = Math.min(width, height) / 2 - 4 * density;
        Calendar today = Calendar.getInstance();
        boolean isToday = day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
        paint.setStyle(Paint.Style.FILL);
        if (selected) {
            paint.setColor(0xFF397FF9);
            canvas.drawCircle(cx, cy, radius, paint);
        } else if (isToday) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(0xFF397FF9);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
        paint.setColor(selected ? 0xFFFFFFFF : (inMonth ? 0xFF333333 : 0xFFB2B2B2));
        canvas.drawText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), cx, cy + 5 * density, paint);
        if (hasHint(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))) {
            paint.setColor(selected ? 0xFFFFFFFF : 0xFFFF9A2E);
            canvas.drawCircle(cx, cy + radius - 4 * density, 2 * density, paint);
        }
    }
}
