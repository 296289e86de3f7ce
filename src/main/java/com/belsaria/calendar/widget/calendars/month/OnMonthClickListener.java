/*
 * Callbacks for a month view; only taps on this month's dates carry a week value, unlike taps on
 * last or next month's dates.
 */
package com.belsaria.calendar.widget.calendars.month;

/**
 * month日期点击回调监听
 */

public interface OnMonthClickListener {
	void onClickThisMonth(int year, int month, int day, int week);

	void onClickLastMonth(int year, int month, int day);

	void onClickNextMonth(int year, int month, int day);
}
