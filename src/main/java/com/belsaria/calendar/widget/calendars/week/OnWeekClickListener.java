/*
 * Callback for a week view reporting the tapped date and its week value.
 */
package com.belsaria.calendar.widget.calendars.week;

/**
 * week日期点击回调监听
 */

public interface OnWeekClickListener {
	void onClickDate(int year, int month, int day, int week);
}
