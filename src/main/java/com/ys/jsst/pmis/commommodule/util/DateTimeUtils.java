package com.ys.jsst.pmis.commommodule.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Dates and times as the screens show them. The server writes times as "yyyy-MM-dd HH:mm:ss"
 * (or a shorter prefix of it) or as milliseconds; text that does not parse gives "" (or 0).
 */
public class DateTimeUtils {
    private static final String FORMAT_TIME = "yyyy-MM-dd HH:mm";
    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final String[] PARSE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd", "yyyy年MM月dd日 HH:mm", "yyyy年MM月dd日", "yyyy年MM月", "yyyy-MM"};
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        return format;
    }

    /**
     * A server time as a Date: milliseconds (or 10-digit seconds), or text in one of the usual
     * patterns; null when it does not parse.
     */
    private static Date toDate(String time) {
        if (time == null) return null;
        String text = time.trim();
        if (text.isEmpty()) return null;
        if (text.matches("\\d{10}")) return new Date(Long.parseLong(text) * 1000);
        if (text.matches("\\d{11,}")) return new Date(Long.parseLong(text));
        for (String pattern : PARSE_PATTERNS) {
            try {
                return format(pattern).parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String reformat(String time, String pattern) {
        Date date = toDate(time);
        return date == null ? "" : format(pattern).format(date);
    }

    private static String reformat(long millis, String pattern) {
        return format(pattern).format(new Date(millis));
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    // ---- formatting ----

    public static String longToString(long millis, String pattern) throws ParseException {
        return reformat(millis, pattern);
    }

    public static long stringToLong(String time, String pattern) throws ParseException {
        return format(pattern).parse(time).getTime();
    }

    public static String getStringDate(long millis, String pattern) {
        return reformat(millis, pattern);
    }

    /** "yyyy-MM-dd HH:mm", the text getMillisecond reads back. */
    public static String getYYYYMMddHHmm(long millis) {
        return reformat(millis, FORMAT_TIME);
    }

    public static String getYYYYMMddHHmm(String time) {
        return reformat(time, FORMAT_TIME);
    }

    public static String getYYYYMMdd(long millis) {
        return reformat(millis, "yyyy-MM-dd");
    }

    public static String getYYYYMMdd(String time) {
        return reformat(time, "yyyy-MM-dd");
    }

    public static String getYYMMDDHHMM(long millis) {
        return reformat(millis, "yy-MM-dd HH:mm");
    }

    public static String getYYMMDDHHMM(String time) {
        return reformat(time, "yy-MM-dd HH:mm");
    }

    public static String getYearMonthHourMinuteInSymbol(long millis) {
        return reformat(millis, "yyyy年MM月dd日 HH:mm");
    }

    public static String getYearMonthHourMinuteInSymbol(String time) {
        return reformat(time, "yyyy年MM月dd日 HH:mm");
    }

    public static String getYear_month_day(String time) {
        return reformat(time, "yyyy.MM.dd");
    }

    public static String getYear_month_day(long millis) {
        return reformat(millis, "yyyy.MM.dd");
    }

    public static String getDateNoSecond(long millis) {
        return reformat(millis, FORMAT_TIME);
    }

    public static String getDateNoSecond(String time) {
        return reformat(time, FORMAT_TIME);
    }

    /** "yyyy-MM-dd HH:mm" of a server time. */
    public static String getChangeDate(String time) {
        return reformat(time, FORMAT_TIME);
    }

    public static String getChangeDate(long millis) {
        return reformat(millis, FORMAT_TIME);
    }

    /** "MM-dd HH:mm". */
    public static String getChangeMMDDZMMSS(String time) {
        return reformat(time, "MM-dd HH:mm");
    }

    /** "HH:mm". */
    public static String getChangeMMSS(String time) {
        return reformat(time, "HH:mm");
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String changeTime1(String time) {
        return reformat(time, FORMAT_TIME);
    }

    /** "yyyy年MM月dd日 HH:mm". */
    public static String changeTime2(String time) {
        return reformat(time, "yyyy年MM月dd日 HH:mm");
    }

    public static String changeTimeToMinute(String time) {
        return reformat(time, FORMAT_TIME);
    }

    public static String changeToHourMinute(String time) {
        return reformat(time, "HH:mm");
    }

    public static String changeDayMinute(String time) {
        return reformat(time, FORMAT_TIME);
    }

    public static String changeMonthDay(String time) {
        return reformat(time, "MM月dd日 ");
    }

    public static String changeMonthDayMinute(String time) {
        return reformat(time, "MM月dd日 HH:mm");
    }

    public static String changeYearMonthDay(String time) {
        return reformat(time, "yyyy-MM-dd");
    }

    public static String changeYearMonthDay2(String time) {
        return reformat(time, "yyyy年MM月dd日");
    }

    public static String getYYYYMM(String time) {
        return reformat(time, "yyyy-MM");
    }

    public static String getHourMinute(Date date) {
        return format("HH:mm").format(date);
    }

    /** The picked time as FORMAT_TIME text. */
    public static String getStandardHourMinute(Date date) {
        return format(FORMAT_TIME).format(date);
    }

    public static String getYearMonthDay(Date date) {
        return format("yyyy-MM-dd").format(date);
    }

    /** Now, "yyyy-MM-dd HH:mm:ss". */
    public static String getTime() {
        return format("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Now, "yyyy-MM-dd HH:mm:ss". */
    public static String getDate() {
        return getTime();
    }

    /** A server time as a Date; now when it does not parse. */
    public static Date getDate(String time) {
        return getDateTiem(time);
    }

    /** A time in milliseconds (or seconds) as "yyyy-MM-dd HH:mm:ss". */
    public static String getDate1(long millis) {
        return reformat(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getDate1(String time) {
        return reformat(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getHHmm() {
        return format("HH:mm").format(new Date());
    }

    /** Today as "yyyy年MM月dd日 周X". */
    public static String getYYYYMMDDWeak() {
        Calendar now = Calendar.getInstance();
        return format("yyyy年MM月dd日").format(now.getTime()) + " " + WEEK_NAMES[now.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getCurrentYearMonthDay() {
        return format("yyyy-MM-dd").format(new Date());
    }

    public static String getCurrentDay2() {
        return format("yyyy-MM-dd").format(new Date());
    }

    /** Today as "yyyy-MM-dd(周X)". */
    public static String getCurrentWeekDay() {
        Calendar now = Calendar.getInstance();
        return format("yyyy-MM-dd").format(now.getTime()) + "(" + WEEK_NAMES[now.get(Calendar.DAY_OF_WEEK) - 1] + ")";
    }

    /** The week day of a date, "周X"; "" when it does not parse. */
    public static String ParseWeek(String time) {
        Date date = toDate(time);
        return date == null ? "" : WEEK_NAMES[calendar(date.getTime()).get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getWeekDay(String time) {
        return ParseWeek(time);
    }

    /** The week day of the zero-based month's date, "周X". */
    public static String getDayWeek(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Week day 1 (Sunday) to 7 (Saturday) as "周X". */
    public static String getWeek(int weekDay) {
        return WEEK_NAMES[((weekDay - 1) % 7 + 7) % 7];
    }

    /** The week day names, Monday first, as one text. */
    public static String getWeek() {
        return "周一周二周三周四周五周六周日";
    }

    /** How long ago time was, seen from now: 刚刚, N分钟前, N小时前, N天前, or the date. */
    public static String getDiffTime2(String time, String now) {
        Date date = toDate(time);
        Date current = toDate(now);
        if (date == null || current == null) return time == null ? "" : time;
        long diff = current.getTime() - date.getTime();
        if (diff < MINUTE) return "刚刚";
        if (diff < HOUR) return diff / MINUTE + "分钟前";
        if (diff < DAY) return diff / HOUR + "小时前";
        if (diff < 30 * DAY) return diff / DAY + "天前";
        return format("yyyy-MM-dd").format(date);
    }

    public static String getTime(String time, String now) {
        return getDiffTime2(time, now);
    }

    /** A duration as "N天N小时N分钟", leaving out leading zero parts. */
    public static String startToEndTiem(long millis) {
        long days = millis / DAY;
        long hours = millis % DAY / HOUR;
        long minutes = millis % HOUR / MINUTE;
        StringBuilder sb = new StringBuilder();
        if (days > 0) sb.append(days).append("天");
        if (hours > 0) sb.append(hours).append("小时");
        if (minutes > 0 || sb.length() == 0) sb.append(minutes).append("分钟");
        return sb.toString();
    }

    /** The time from start to end, both FORMAT_TIME text, as startToEndTiem shows it. */
    public static String getDistanceTime(String start, String end) {
        return startToEndTiem(Math.max(0, countTime(start, end)));
    }

    /** Whole hours from start to end. */
    public static int getDistanceTimeInHour(String start, String end) {
        return (int) (countTime(start, end) / HOUR);
    }

    /** Days from start to end, one decimal, as text. */
    public static String getDistanceDay(long start, long end) {
        return String.format(Locale.CHINA, "%.1f", (end - start) / (double) DAY);
    }

    public static String getDistanceDay(String start, String end) {
        return String.format(Locale.CHINA, "%.1f", countTime(start, end) / (double) DAY);
    }

    /** Days from start to end, one decimal, as text. */
    public static String getDifferenceDay(String start, String end) {
        return getDistanceDay(start, end);
    }

    // ---- parsing ----

    /** A server time in milliseconds, as the request parameters carry it; "" when it does not parse. */
    public static String getMillisecond(String time) {
        Date date = toDate(time);
        return date == null ? "" : String.valueOf(date.getTime());
    }

    /** A time in milliseconds; 0 when it does not parse. */
    public static long getLongDate(String time) {
        Date date = toDate(time);
        return date == null ? 0 : date.getTime();
    }

    public static long getTimeNumber(String time) {
        return getLongDate(time);
    }

    /** A date and time written together, such as "2019-05-1008:00", in milliseconds. */
    public static long parseMillis(String time) {
        if (time == null) return 0;
        String text = time.trim();
        try {
            return format("yyyy-MM-ddHH:mm").parse(text.replace(" ", "")).getTime();
        } catch (ParseException e) {
            return getLongDate(text);
        }
    }

    public static long getMillis() {
        return System.currentTimeMillis();
    }

    /** A server time in milliseconds; 0 when it does not parse. */
    public static long parseToDate(String time) {
        return getLongDate(time);
    }

    public static Date getDateTiem(String time) {
        Date date = toDate(time);
        return date == null ? new Date() : date;
    }

    public static Date getDateTiem2(String time) {
        return getDateTiem(time);
    }

    /** Year, zero-based month and day of a server time; empty when it does not parse. */
    public static List<Integer> parseYearMonthDay(String time) {
        List<Integer> list = new ArrayList<>();
        Date date = toDate(time);
        if (date == null) return list;
        Calendar calendar = calendar(date.getTime());
        list.add(calendar.get(Calendar.YEAR));
        list.add(calendar.get(Calendar.MONTH));
        list.add(calendar.get(Calendar.DAY_OF_MONTH));
        return list;
    }

    /** Year, month (1-12) and day of a server time. */
    public static List<Integer> parseYearMonthDay2(String time) {
        List<Integer> list = parseYearMonthDay(time);
        if (list.size() > 1) list.set(1, list.get(1) + 1);
        return list;
    }

    public static List<Integer> parseYearMonthDay3(String time) {
        return parseYearMonthDay2(time);
    }

    public static List<Integer> getIntegerYearMonthDay(Date date) {
        return parseYearMonthDay2(format("yyyy-MM-dd").format(date));
    }

    /** The next month of "yyyy-MM" text: year and zero-based month. */
    public static List<Integer> AddMonth(String time) {
        return moveMonth(time, 1);
    }

    public static List<Integer> ReduceMonth(String time) {
        return moveMonth(time, -1);
    }

    private static List<Integer> moveMonth(String time, int months) {
        Date date = toDate(time);
        Calendar calendar = Calendar.getInstance();
        if (date != null) calendar.setTime(date);
        calendar.add(Calendar.MONTH, months);
        List<Integer> list = new ArrayList<>();
        list.add(calendar.get(Calendar.YEAR));
        list.add(calendar.get(Calendar.MONTH));
        return list;
    }

    /** The seconds and milliseconds part of a time, to round it down to the minute. */
    public static long getSecond(long millis) {
        return millis % MINUTE;
    }

    // ---- weeks ----

    public static long getCurrentTimeMonday() {
        return getCurrentTimeMonday(System.currentTimeMillis());
    }

    /** 00:00 of the Monday of the week of millis. */
    public static long getCurrentTimeMonday(long millis) {
        Calendar calendar = calendar(millis);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        calendar.add(Calendar.DAY_OF_MONTH, dayOfWeek == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dayOfWeek);
        return startOfDay(calendar.getTimeInMillis());
    }

    public static long getCurrentTimeSunday() {
        return getCurrentTimeSunday(System.currentTimeMillis());
    }

    /** The last moment of the Sunday of the week of millis. */
    public static long getCurrentTimeSunday(long millis) {
        return getCurrentTimeMonday(millis) + 7 * DAY - 1;
    }

    public static boolean isTheSameDay(long first, long second) {
        Calendar a = calendar(first);
        Calendar b = calendar(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    // ---- comparing ----

    /** Milliseconds from start to end. */
    public static long countTime(String start, String end) {
        return getLongDate(end) - getLongDate(start);
    }

    /** Seconds from start to end. */
    public static float getTimeDifferenceSS(String start, String end) {
        return countTime(start, end) / 1000f;
    }

    /** How far the first time lies after the second, in milliseconds (negative when before). */
    public static long getDiff(String first, String second) {
        return countTime(second, first);
    }

    /** Whether the first FORMAT_TIME time is after the second. */
    public static boolean isDateOneBigger(String first, String second) {
        return getLongDate(first) > getLongDate(second);
    }

    /** Days from the start's day to the end's day. */
    public static int compareDay(String start, String end) {
        Date a = toDate(start);
        Date b = toDate(end);
        if (a == null || b == null) return 0;
        return (int) Math.round((startOfDay(b.getTime()) - startOfDay(a.getTime())) / (double) DAY);
    }

    private static long startOfDay(long millis) {
        Calendar calendar = calendar(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static boolean isFirstBigger(long first, long second) {
        return first > second;
    }

    public static boolean isFirstSamller(long first, long second) {
        return first < second;
    }

    public static boolean isMore(long first, long second) {
        return first > second;
    }

    public static boolean isLess(long first, long second) {
        return first < second;
    }
}
