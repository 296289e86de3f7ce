/*
 * Callbacks a calendar view fires when a date is tapped or its page changes.
 */
package com.belsaria.calendar.widget.calendars;

/**
 * JeekCalendar的日期点击事件监听器
 */

public interface OnCalendarClickListener {
    void onClickDate(int year, int month, int day, int week);

    void onPageChange(int year, int month, int day);
}
