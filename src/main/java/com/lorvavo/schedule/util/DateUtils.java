/*
 * Static helpers that turn millisecond timestamps into formatted strings and back, and split a
 * date-time string into year, month and day numbers. Parse errors are printed and become default
 * results instead of being thrown.
 */
package com.lorvavo.schedule.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {


    public static String timeStamp2Date(long time, String format) {

        // Zero is treated as "no time" and gives an empty string instead of the epoch.
        if (time == 0) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time));
    }

    public static long date2TimeStamp(String date_str, String format) {
        long timestamp = 0;
        // Any exception, from a bad pattern or a bad string, is printed and leaves 0, so 0 also
        // signals failure.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            timestamp = sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    public static List<Integer> parseYearMonthDay(String time) {
        List<Integer> timeList = new ArrayList<>();
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat fmat = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        Calendar calendar = Calendar.getInstance();
        try {
            date = sdr.parse(time);
            calendar.setTime(date);
            timeList.add(calendar.get(Calendar.YEAR));
            // Calendar.MONTH is zero-based, so a March date adds 2.
            timeList.add(calendar.get(Calendar.MONTH));
            timeList.add(calendar.get(Calendar.DAY_OF_MONTH));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeList;
    }

}
