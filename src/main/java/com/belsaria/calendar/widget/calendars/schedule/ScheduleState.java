package com.belsaria.calendar.widget.calendars.schedule;

/**
 * 日程状态
 */

public enum ScheduleState {//日程时开  还是关
	/**
	 * A schedule is only ever open or closed.
	 */
	OPEN, CLOSE;
}
