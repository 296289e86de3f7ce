/*
 * Converts between epoch-millisecond timestamps and formatted date strings, and splits a full
 * date-time string into year, month and day.
 */
package com.belsaria.calendar.widget.calendars.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {

	/**
	 * 时间戳转换
	 */
	public static String timeStamp2Date(long timeStamp, String formatType) {
		// A zero timestamp yields an empty string rather than a 1970 date.
		if (timeStamp == 0) {
			return "";
		}
		// A null or empty pattern falls back to the full date-time pattern; formatting uses the
		// default locale and time zone.
		if (formatType == null || formatType.isEmpty()) {
			formatType = "yyyy-MM-dd HH:mm:ss";
		}
		SimpleDateFormat sdf = new SimpleDateFormat(formatType);
		return sdf.format(new Date(timeStamp));
	}

	/**
	 * 字符串转换
	 */
	public static long date2TimeStamp(String dateStr, String formatType) {
		long time = 0;
		// Any failure, such as a null pattern or text that does not match it, is printed and 0 is
		// returned.
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(formatType);
			time = sdf.parse(dateStr).getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return time;
	}

	/**
	 * 解析日期
	 */
	public static List<Integer> parseYearMonthDay(String time) {// time格式为 yyyy-MM-dd HH:mm:ss
		List<Integer> timeList = new ArrayList<>();

		SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.CHINA);
		SimpleDateFormat sdr2 = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		// If parsing fails nothing is added, so callers get an empty list.
		try {
			calendar.setTime(sdr.parse(time));
			timeList.add(calendar.get(Calendar.YEAR));
			// Calendar.MONTH is zero-based, so an input in March adds 2.
			timeList.add(calendar.get(Calendar.MONTH));
			timeList.add(calendar.get(Calendar.DAY_OF_MONTH));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return timeList;
	}
}
