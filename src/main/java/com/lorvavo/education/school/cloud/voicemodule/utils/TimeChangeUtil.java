/*
 * Converts Chinese date and time phrases into text of the form yyyy-MM-dd HH:mm:ss. getFirstTime
 * and getFirstTime1 pick one of three shapes: a relative-day word fixes the whole date, a
 * relative-month word fixes year and month, or explicit year, month, day or hour markers let every
 * field be parsed. They build the result by joining per-field getters with "-", " " and ":"
 * separators. Each getter finds its field by regex, maps Chinese numerals through
 * getChineseToTime, getAfternoon or getChineseYear, and otherwise falls back to the current clock
 * or a fixed default, so a missing field is filled rather than dropped. The getters ending in 1
 * try Arabic-digit forms before Chinese numerals. Formatters are created inside each call, results
 * follow the current clock and default time zone, and no method reads or writes tempTime.
 */
package com.lorvavo.education.school.cloud.voicemodule.utils;

import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every member is static and each getter compiles its Pattern on every call, so nothing is cached
 * between calls.
 */
public class TimeChangeUtil {


    /**
     * Used only by checkTime as the first gate for getFirstTime1. It combines the digit form of
     * each field (two to four digits before the year marker, one or two before the month, day,
     * hour, minute and second markers) with the two-character relative words for day, month and
     * year.
     */
    private static final String checkTime = "(([0-9]{2,4}[\\u5E74]{1}){1}|([0-9]{1,2}[\\u6708]{1}){1}|([0-9]{1,2}[\\u65E5\\u53F7]{1}){1}|([0-9]{1,2}[\\u70B9\\u65F6]{1}){1}|([0-9]{1,2}[\\u5206]{1}){1}|[0-9]{1,2}[\\u79D2]{1}" +
            "|([\\u4eca\\u5929]{2}|[\\u660e\\u5929]{2}|[\\u540e\\u5929]{2}|[\\u6628\\u5929]{2}|[\\u524d\\u5929]{2}" +
            "|[\\u672c\\u6708]{2}|[\\u4e0a\\u6708]{2}|[\\u4e0b\\u6708]{2}|[\\u5f53\\u6708]{2}" +
            "|[\\u672c\\u5e74]{2}|[\\u4eca\\u5e74]{2}|[\\u53bb\\u5e74]{2}|[\\u524d\\u5e74]{2}|[\\u660e\\u5e74]{2}|[\\u540e\\u5e74]{2}))";

    /**
     * Any run of one to four ASCII digits. getChineseToTime tries it first, so a digit anywhere in
     * its argument takes priority over numeral parsing.
     */
    private static final String num = "([0-9]{1,4})";

    /**
     * Two to four numeral characters before the year marker that getYY strips. getYY then maps
     * each character to one digit through getChineseYear.
     */
    private static final String regyy = "((([\\u96F6\\u4E00\\u4E8C\\u4E09\\u56DB\\u4E94\\u516D\\u4E03\\u516B\\u4E5D\\u5341\\u767E]{2,4})[\\u5E74]{1}){1})";
    /**
     * Digit twin of regyy. getYY1 prefixes two-digit matches with "20" and takes four-digit
     * matches as they are.
     */
    private static final String regyy1 = "((([0-9]{2,4})[\\u5E74]{1}){1})";
    /**
     * Each field has a numeral-character pattern and a digit twin whose name ends in 1. The plain
     * getters use only the numeral pattern, while the 1-getters try the digit twin first and fall
     * back to it.
     */
    private static final String regMM = "(([\\u96F6\\u4E00\\u4E8C\\u4E09\\u56DB\\u4E94\\u516D\\u4E03\\u516B\\u4E5D\\u5341\\u767E]{1,2}[\\u6708]{1}){1})";
    private static final String regMM1 = "(([0-9]{1,2}[\\u6708]{1}){1})";
    /**
     * The day patterns accept either of the two day markers, which is why getDD and getDD1 strip
     * both "日" and "号".
     */
    private static final String regdd = "(([\\u96F6\\u4E00\\u4E8C\\u4E09\\u56DB\\u4E94\\u516D\\u4E03\\u516B\\u4E5D\\u5341\\u767E]{1,3}[\\u65E5\\u53F7]{1}){1})";
    private static final String regdd1 = "(([0-9]{1,2}[\\u65E5\\u53F7]{1}){1})";
    /**
     * The hour patterns accept both hour markers "点" and "时". getHH and getHH1 strip both before
     * converting the number.
     */
    private static final String reghh = "(([\\u96F6\\u4E00\\u4E8C\\u4E09\\u56DB\\u4E94\\u516D\\u4E03\\u516B\\u4E5D\\u5341\\u767E]{1,3}[\\u70B9\\u65F6]{1}){1})";
    private static final String reghh1 = "(([0-9]{1,2}[\\u70B9\\u65F6]{1}){1})";
    private static final String regmm = "(([\\u96F6\\u4E00\\u4E8C\\u4E09\\u56DB\\u4E94\\u516D\\u4E03\\u516B\\u4E5D\\u5341\\u767E]{1,3}[\\u5206]{1}){1})";
    private static final String regmm1 = "(([0-9]{1,2}[\\u5206]{1}){1})";
    private static final String regss = "([\\u96F6\\u4E00\\u4E8C\\u4E09\\u56DB\\u4E94\\u516D\\u4E03\\u516B\\u4E5D\\u5341\\u767E]{1,3}[\\u79D2]{1})";
    private static final String regss1 = "([0-9]{1,2}[\\u79D2]{1})";

    /**
     * Public mutable static shared by every caller. No method in this class reads or writes it.
     */
    public static String tempTime = "";

    /**
     * Returns "" for empty input, for text with none of the tested words or markers, and on any
     * exception in the third branch. Branch order decides the shape: a relative-day word wins over
     * a month word, which wins over explicit markers. Example: "明天下午三点" takes the first branch,
     * getHH finds "三点", sees 下午 and calls getAfternoon("三"), giving "15". Minute and second
     * default to "00", so the result is tomorrow's date followed by " 15:00:00".
     */
    public static String getFirstTime(String text) {
        if (StringUtils.isEmpty(text)) {
            return "";
        }
        StringBuffer time = new StringBuffer();
        if (text.contains("今天") || text.contains("明天") || text.contains("后天") || text.contains("前天") || text.contains("昨天")) {
            // The ternary chain tests today first, then tomorrow, the day after, yesterday and the
            // day before, so if text holds several of these words the earliest in this chain sets
            // the offset.
            float day = text.contains("今天") ? 0 : text.contains("明天") ? 1 : text.contains("后天") ? 2 : text.contains("昨天") ? -1 : text.contains("前天") ? -2 : 0;
            // Shifts the current instant by whole 24-hour blocks. Only the date part of the
            // shifted instant is kept, so the hour, minute and second come from the text, not from
            // the clock.
            Timestamp dt = new Timestamp(System.currentTimeMillis() + ((long) day) * 24 * 1000 * 60 * 60);
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
            // In this branch the date comes entirely from the shifted timestamp, and no day, month
            // or year field is parsed from the text.
            time.append(sd.format(dt).toString())
                    .append(" ")
                    .append(getHH(text))
                    .append(":")
                    .append(getMM(text))
                    .append(":")
                    .append(getSS(text));
            return time.toString();
        } else if (text.contains("本月") || text.contains("上月") || text.contains("下月") || text.contains("当月")) {
            // The offset is 0 for 本 or 当月, -1 for 上月 and +1 for 下月. The first test checks only the
            // single character 本.
            float month = text.contains("本") ? 0 : text.contains("当月") ? 0 : text.contains("上月") ? -1 : text.contains("下月") ? 1 : 0;
            // The offset is applied in calendar months, so the day of month is clamped to the
            // target month's length and never spills into the month after it.
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MONTH, (int) month);
            Timestamp dt = new Timestamp(cal.getTimeInMillis());
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM");
            // Year and month come from the shifted calendar. The day comes from getDD, which gives
            // an explicit numeral day or else today's day of month.
            time.append(sd.format(dt).toString())
                    .append("-")
                    .append(getDD(text))
                    .append(" ")
                    .append(getHH(text))
                    .append(":")
                    .append(getMM(text))
                    .append(":")
                    .append(getSS(text));
            return time.toString();
        } else {
            try {
                // Text must hold at least one year, month, day or hour marker. A phrase with only
                // minutes or seconds, such as "三十分", returns "".
                if (text.contains("年") || text.contains("月") || text.contains("日") || text.contains("号")
                        || text.contains("点") || text.contains("时")) {
                    // Each field falls back on its own. Example: "五月三号" gives the current year
                    // from getYY, "05" from getMonth, "03" from getDD, and "00" for hour, minute
                    // and second.
                    time.append(getYY(text))
                            .append("-")
                            .append(getMonth(text))
                            .append("-")
                            .append(getDD(text))
                            .append(" ")
                            .append(getHH(text))
                            .append(":")
                            .append(getMM(text))
                            .append(":")
                            .append(getSS(text));
                    return time.toString();
                } else {
                    return "";
                }
            } catch (Exception e) {
                // Any failure while building the fields is printed and turned into the same empty
                // result as unrecognised text.
                e.printStackTrace();
                return "";
            }

        }
    }

    /**
     * Same three-branch assembly as getFirstTime, but it logs the input, must first pass
     * checkTime, and uses the digit-first getters. Example: "明天下午3点" passes checkTime on "3点".
     * getHH1 reads 3, sees 下午 and adds 12, so the result is tomorrow's date followed by "
     * 15:00:00".
     */
    public static String getFirstTime1(String text) {
        LogUtil.d("TimeChangeUtil", text);
        // Text that checkTime rejects returns "" here even if it contains a period word such as
        // 上午, so the later defaults for such words are reached only when some field marker or
        // relative word is also present.
        if (StringUtils.isEmpty(text)||!checkTime(text)) {
            return "";
        }
        StringBuffer time = new StringBuffer();
        if (text.contains("今天") || text.contains("明天") || text.contains("后天") || text.contains("前天") || text.contains("昨天")) {
            float day = text.contains("今天") ? 0 : text.contains("明天") ? 1 : text.contains("后天") ? 2 : text.contains("昨天") ? -1 : text.contains("前天") ? -2 : 0;
            Timestamp dt = new Timestamp(System.currentTimeMillis() + ((long) day) * 24 * 1000 * 60 * 60);
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
            // The date part again comes from now plus whole days. Only the time fields are parsed,
            // through getHH1, getMM1 and getSS1.
            time.append(sd.format(dt).toString())
                    .append(" ")
                    .append(getHH1(text))
                    .append(":")
                    .append(getMM1(text))
                    .append(":")
                    .append(getSS1(text));
            return time.toString();
        } else if (text.contains("本月") || text.contains("上月") || text.contains("下月") || text.contains("当月")) {
            float month = text.contains("本") ? 0 : text.contains("当月") ? 0 : text.contains("上月") ? -1 : text.contains("下月") ? 1 : 0;
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MONTH, (int) month);
            Timestamp dt = new Timestamp(cal.getTimeInMillis());
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM");
            time.append(sd.format(dt).toString())
                    .append("-")
                    .append(getDD1(text))
                    .append(" ")
                    .append(getHH1(text))
                    .append(":")
                    .append(getMM1(text))
                    .append(":")
                    .append(getSS1(text));
            return time.toString();
        } else {
            try {
                if (text.contains("年") || text.contains("月") || text.contains("日") || text.contains("号")
                        || text.contains("点") || text.contains("时")) {
                    // Example: "3月5日8点30分" gives the current year, then "03", "05", "08" and "30"
                    // from the digit patterns, and "00" seconds. getMM1 and getSS1 return digits
                    // as matched, so "5分" would place "5" unpadded in the minute slot.
                    time.append(getYY1(text))
                            .append("-")
                            .append(getMonth1(text))
                            .append("-")
                            .append(getDD1(text))
                            .append(" ")
                            .append(getHH1(text))
                            .append(":")
                            .append(getMM1(text))
                            .append(":")
                            .append(getSS1(text));
                    return time.toString();
                } else {
                    return "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }

        }
    }

    /**
     * Returns true on the first pattern that finds a match, trying in order the combined digit and
     * relative-word pattern, then the numeral hour, day, month and year patterns. Numeral minute
     * and second patterns are not tried, so "三十分" on its own returns false.
     */
    private static boolean checkTime(String strs) {
        Pattern pattern = null;
        Matcher matcher = null;
        pattern = Pattern.compile(checkTime);
        matcher = pattern.matcher(strs);
        if (matcher.find()) {
            return true;
        } else {
            pattern = Pattern.compile(reghh);
            matcher = pattern.matcher(strs);
            if (matcher.find()) {
                return true;
            } else {
                pattern = Pattern.compile(regdd);
                matcher = pattern.matcher(strs);
                if (matcher.find()) {
                    return true;
                } else {
                    pattern = Pattern.compile(regMM);
                    matcher = pattern.matcher(strs);
                    if (matcher.find()) {
                        return true;
                    } else {
                        pattern = Pattern.compile(regyy);
                        matcher = pattern.matcher(strs);
                        if (matcher.find()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 比较两个时间的相差多少毫秒
     *
     * @param starTime 开始时间
     * @param endTime  结束时间
     * @return 相差毫秒数
     */
    public static long compareTime(String starTime, String endTime) {
        // Returns end minus start in milliseconds, negative when end is earlier. Both strings must
        // match yyyy-MM-dd HH:mm:ss. If either parse fails the exception is printed and 0 is
        // returned, which cannot be told apart from equal times. Example: two times on the same
        // day one minute and thirty seconds apart give 90000.
        long time = 0;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date parse = dateFormat.parse(starTime);
            long start = parse.getTime();
            Date parse2 = dateFormat.parse(endTime);
            time = parse2.getTime() - start;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Current clock time in the same pattern that compareTime parses, in the default time zone.
     */
    public static String getTime() {
        Timestamp dt = new Timestamp(System.currentTimeMillis());
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sd.format(dt);
    }

    /**
     * A numeral year with two characters is prefixed with "20", and one with four characters is
     * mapped digit by digit; a three-character match falls back to the current year. Without a
     * match, the relative year words set an offset from now. Example: "一九年" strips to "一九", each
     * character maps to 1 and 9, giving "2019".
     */
    public static StringBuffer getYY(String text) {
        StringBuffer time = new StringBuffer();
        float year = 0;
        try {
            Pattern pattern1 = Pattern.compile(regyy);
            Matcher matcher1 = pattern1.matcher(text);
            if (matcher1.find()) {
                String temp = matcher1.group().replaceAll("年", "");
                // getChineseYear maps one character at a time and returns "0" for anything outside
                // the single-digit numerals, so each position must be a plain digit numeral.
                if (temp.length() == 2) {
                    time.append("20" + getChineseYear(String.valueOf(temp.charAt(0))) + getChineseYear(String.valueOf(temp.charAt(1))));
                } else if (temp.length() == 4) {
                    time.append(getChineseYear(String.valueOf(temp.charAt(0))) + getChineseYear(String.valueOf(temp.charAt(1))) +
                            getChineseYear(String.valueOf(temp.charAt(2))) + getChineseYear(String.valueOf(temp.charAt(3))));
                } else {
                    // A three-character match, allowed by the {2,4} quantifier, has no mapping
                    // rule and yields the current year.
                    Timestamp dt = new Timestamp(System.currentTimeMillis());
                    SimpleDateFormat sd = new SimpleDateFormat("yyyy");
                    time.append(sd.format(dt).toString());
                }
                return time;
            } else {
                // The first word found in this chain wins, so text holding both 前年 and 去年 gives
                // -2.
                if (text.contains("前年")) {
                    year = -2;
                } else if (text.contains("去年")) {
                    year = -1;
                } else if (text.contains("今年")) {
                    year = 0;
                } else if (text.contains("明年")) {
                    year = 1;
                } else if (text.contains("后年")) {
                    year = 2;
                } else {
                    year = 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cast to long happens before the multiplications, so a year of milliseconds (about
        // 3.15e10) is computed in long and does not overflow int. The clock is moved by the offset
        // in 365-day steps and only the year is kept.
        Timestamp dt = new Timestamp(System.currentTimeMillis() + ((long) year) * 365 * 24 * 1000 * 60 * 60);
        SimpleDateFormat sd = new SimpleDateFormat("yyyy");
        time.append(sd.format(dt).toString());
        return time;
    }

    /**
     * Tries the digit year first ("19年" gives "2019", "2019年" stays "2019"), then the numeral path
     * of getYY, then the relative words. Every match branch returns early. Only the relative-word
     * path, or an exception, reaches the clock code at the end.
     */
    public static StringBuffer getYY1(String text) {
        StringBuffer time = new StringBuffer();
        float year = 0;
        try {
            Pattern pattern1 = Pattern.compile(regyy1);
            Matcher matcher1 = pattern1.matcher(text);
            if (matcher1.find()) {
                String temp = matcher1.group().replaceAll("年", "");
                if (temp.length() == 2) {
                    time.append("20" + temp);
                } else if (temp.length() == 4) {
                    time.append(temp);
                } else {
                    Timestamp dt = new Timestamp(System.currentTimeMillis());
                    SimpleDateFormat sd = new SimpleDateFormat("yyyy");
                    time.append(sd.format(dt).toString());
                }
                return time;
            } else {
                Pattern pattern = Pattern.compile(regyy);
                Matcher matcher = pattern.matcher(text);
                if (matcher.find()) {
                    String temp = matcher.group().replaceAll("年", "");
                    if (temp.length() == 2) {
                        time.append("20" + getChineseYear(String.valueOf(temp.charAt(0))) + getChineseYear(String.valueOf(temp.charAt(1))));
                    } else if (temp.length() == 4) {
                        time.append(getChineseYear(String.valueOf(temp.charAt(0))) + getChineseYear(String.valueOf(temp.charAt(1))) +
                                getChineseYear(String.valueOf(temp.charAt(2))) + getChineseYear(String.valueOf(temp.charAt(3))));
                    } else {
                        Timestamp dt = new Timestamp(System.currentTimeMillis());
                        SimpleDateFormat sd = new SimpleDateFormat("yyyy");
                        time.append(sd.format(dt).toString());
                    }
                    return time;
                } else {
                    if (text.contains("前年")) {
                        year = -2;
                    } else if (text.contains("去年")) {
                        year = -1;
                    } else if (text.contains("今年")) {
                        year = 0;
                    } else if (text.contains("明年")) {
                        year = 1;
                    } else if (text.contains("后年")) {
                        year = 2;
                    } else {
                        year = 0;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same 365-day shift as in getYY, with the offset left at 0 when no relative word matched.
        Timestamp dt = new Timestamp(System.currentTimeMillis() + ((long) year) * 365 * 24 * 1000 * 60 * 60);
        SimpleDateFormat sd = new SimpleDateFormat("yyyy");
        time.append(sd.format(dt).toString());
        return time;
    }

    /**
     * A numeral month is converted by getChineseToTime. Otherwise the relative month words pick an
     * offset through getAddMonth. With no match, or after an exception, the current month from the
     * clock is returned, always as two digits.
     */
    public static StringBuffer getMonth(String text) {
        StringBuffer time = new StringBuffer();
        try {
            Pattern pattern1 = Pattern.compile(regMM);
            Matcher matcher1 = pattern1.matcher(text);
            if (matcher1.find()) {
                String temp = matcher1.group().replaceAll("月", "");
                // Example: "十二月" strips to "十二". getChineseToTime sees a leading 十 in a
                // two-character string, starts from 10, adds the last character's 2 and returns
                // "12".
                time.append(getChineseToTime(temp));
                return time;
            } else {
                if (text.contains("上月")) {
                    time.append(getAddMonth(-1));
                    return time;
                } else if (text.contains("本月")) {
                    time.append(getAddMonth(0));
                    return time;
                } else if (text.contains("下月")) {
                    time.append(getAddMonth(1));
                    return time;
                } else if (text.contains("当月")) {
                    time.append(getAddMonth(0));
                    return time;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when nothing matched or an exception was thrown. The "MM" pattern keeps the
        // result zero-padded.
        Timestamp dt = new Timestamp(System.currentTimeMillis());
        SimpleDateFormat sd = new SimpleDateFormat("MM");
        time.append(sd.format(dt).toString());
        return time;
    }

    /**
     * Digit months are padded to two characters, so "3月" gives "03". Numeral months and relative
     * words then behave as in getMonth.
     */
    public static StringBuffer getMonth1(String text) {
        StringBuffer time = new StringBuffer();
        try {
            Pattern pattern1 = Pattern.compile(regMM1);
            Matcher matcher1 = pattern1.matcher(text);
            if (matcher1.find()) {
                String temp = matcher1.group().replaceAll("月", "");
                if (temp.length() == 1) {
                    time.append("0");
                }
                time.append(temp);
                return time;
            } else {
                Pattern pattern = Pattern.compile(regMM);
                Matcher matcher = pattern.matcher(text);
                if (matcher.find()) {
                    String temp = matcher.group().replaceAll("月", "");
                    time.append(getChineseToTime(temp));
                    return time;
                } else {

                    if (text.contains("上月")) {
                        time.append(getAddMonth(-1));
                        return time;
                    } else if (text.contains("本月")) {
                        time.append(getAddMonth(0));
                        return time;
                    } else if (text.contains("下月")) {
                        time.append(getAddMonth(1));
                        return time;
                    } else if (text.contains("当月")) {
                        time.append(getAddMonth(0));
                        return time;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Timestamp dt = new Timestamp(System.currentTimeMillis());
        SimpleDateFormat sd = new SimpleDateFormat("MM");
        time.append(sd.format(dt).toString());
        return time;
    }

    /**
     * Adds number to the current month and returns two digits. Date.getMonth counts from 0, hence
     * the +1. Results below 1 become "12" and above 12 become "01", so December plus one gives
     * "01". The year is not adjusted here; callers in this class pass only -1, 0 or 1.
     */
    public static String getAddMonth(int number) {

        try {
            Date date = new Date();
            // Example: in March with number -1, month is 2 + 1 - 1 = 2 and "02" is returned.
            int month = date.getMonth() + 1 + number;
            if (month < 1) {
                // wraps back from January to December
                return "12";
            } else if (month < 10) {
                return "0" + month;
            } else if (month <= 12) {
                return String.valueOf(month);
            } else {
                return "01";
            }
        } catch (Exception e) {
            e.printStackTrace();
            Timestamp dt = new Timestamp(System.currentTimeMillis());
            SimpleDateFormat sd = new SimpleDateFormat("MM");
            return sd.format(dt).toString();
        }
    }


    /**
     * A numeral day is converted by getChineseToTime, for example "三十一号" gives 30 plus 1, "31".
     * Otherwise a relative day word shifts the clock by whole days and the day of month of that
     * instant is returned.
     */
    public static StringBuffer getDD(String text) {
        StringBuffer time = new StringBuffer();
        float day = 0;
        try {
            Pattern pattern1 = Pattern.compile(regdd);
            Matcher matcher1 = pattern1.matcher(text);
            if (matcher1.find()) {
                // Both day markers are removed so only the numeral characters reach
                // getChineseToTime.
                String temp = matcher1.group().replaceAll("日", "").replaceAll("号", "");
                time.append(getChineseToTime(temp));
                return time;
            } else {
                if (text.contains("今天")) {
                    day = 0;
                } else if (text.contains("明天")) {
                    day = 1;
                } else if (text.contains("后天")) {
                    day = 2;
                } else if (text.contains("昨天")) {
                    day = -1;
                } else if (text.contains("前天")) {
                    day = -2;
                } else {
                    day = 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached after an exception, with day left at its last value. The "dd" pattern keeps
        // the result two digits.
        Timestamp dt = new Timestamp(System.currentTimeMillis() + ((long) day) * 24 * 1000 * 60 * 60);
        SimpleDateFormat sd = new SimpleDateFormat("dd");
        time.append(sd.format(dt));
        return time;
    }

    /**
     * Digit days are padded to two characters, so "5号" gives "05". Numeral days and relative words
     * then follow getDD.
     */
    public static StringBuffer getDD1(String text) {
        StringBuffer time = new StringBuffer();
        float day = 0;
        try {
            Pattern pattern1 = Pattern.compile(regdd1);
            Matcher matcher1 = pattern1.matcher(text);
            if (matcher1.find()) {
                String temp = matcher1.group().replaceAll("日", "").replaceAll("号", "");
                LogUtil.d("TimeChangeUtil", temp);
                if (temp.length() == 1) {
                    time.append("0");
                }
                time.append(temp);
                return time;
            } else {
                Pattern pattern = Pattern.compile(regdd);
                Matcher matcher = pattern.matcher(text);
                if (matcher.find()) {
                    String temp = matcher.group().replaceAll("日", "").replaceAll("号", "");
                    time.append(getChineseToTime(temp));
                    return time;
                } else {

                    if (text.contains("今天")) {
                        day = 0;
                    } else if (text.contains("明天")) {
                        day = 1;
                    } else if (text.contains("后天")) {
                        day = 2;
                    } else if (text.contains("昨天")) {
                        day = -1;
                    } else if (text.contains("前天")) {
                        day = -2;
                    } else {
                        day = 0;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Timestamp dt = new Timestamp(System.currentTimeMillis() + ((long) day) * 24 * 1000 * 60 * 60);
        SimpleDateFormat sd = new SimpleDateFormat("dd");
        time.append(sd.format(dt));
        return time;
    }

    /**
     * With a numeral hour, afternoon or evening words send it through getAfternoon to the 24-hour
     * table, and other text goes through getChineseToTime. Without an hour, period words give
     * fixed hours: morning words 08, noon 12, evening and afternoon 18, otherwise "00". The first
     * word found in the chain wins.
     */
    public static String getHH(String time) {
        try {
            Pattern pattern1 = Pattern.compile(reghh);
            Matcher matcher1 = pattern1.matcher(time);
            if (matcher1.find()) {
                // Example: "晚上八点" matches "八点" and contains 晚上, so getAfternoon("八") returns "20".
                // The same hour without a period word gives "08".
                if (time.contains("下午") || time.contains("晚上")) {
                    System.out.println("time2  " + matcher1.group());
                    return getAfternoon(matcher1.group().replaceAll("上午", "").replaceAll("下午", "")
                            .replaceAll("点", "").replaceAll("时", ""));
                } else {
                    return getChineseToTime(matcher1.group().replaceAll("上午", "")
                            .replaceAll("下午", "").replaceAll("点", "").replaceAll("时", ""));
                }
            } else {
                // Example: "早上" with no hour gives "08". Text holding both 上午 and 晚上 gives "08"
                // because 上午 is tested first.
                if (time.contains("上午")) {
                    return "08";
                } else if (time.contains("早晨")) {
                    return "08";
                } else if (time.contains("早上")) {
                    return "08";
                } else if (time.contains("中午")) {
                    return "12";
                } else if (time.contains("晚上")) {
                    return "18";
                } else if (time.contains("傍晚")) {
                    return "18";
                } else if (time.contains("下午")) {
                    return "18";
                } else {
                    return "00";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "00";
    }

    /**
     * A digit hour is tried first. In the afternoon case 1 to 11 are moved on by 12, as
     * getAfternoon1 does for numeral hours, so "下午3点" gives "15". getChineseToTime pads it, so
     * "9点" gives "09".
     */
    public static String getHH1(String time) {
        try {
            LogUtil.d("TimeChangeUtil", "小时   " + time);
            // Logging happens before any matching, so every call records its input.
            Pattern pattern1 = Pattern.compile(reghh1);
            Matcher matcher1 = pattern1.matcher(time);
            if (matcher1.find()) {
                if (time.contains("下午") || time.contains("晚上")) {
                    System.out.println("time2  " + matcher1.group());
                    // The match is one or two digits plus a marker, so parseInt cannot fail once
                    // the marker is removed. Hours 0, 12 and above 12 pass through unchanged, so
                    // "下午12点" stays "12".
                    int hour = Integer.parseInt(matcher1.group().replaceAll("点", "").replaceAll("时", ""));
                    return getChineseToTime(String.valueOf(hour >= 1 && hour <= 11 ? hour + 12 : hour));
                } else {
                    return getChineseToTime(matcher1.group().replaceAll("上午", "")
                            .replaceAll("下午", "").replaceAll("点", "").replaceAll("时", ""));
                }
            } else {
                // Reached only when no digit hour exists. Afternoon numerals go through
                // getAfternoon1, which returns unknown text unchanged rather than "00".
                Pattern pattern = Pattern.compile(reghh);
                Matcher matcher = pattern.matcher(time);
                if (matcher.find()) {
                    System.out.println("time2  " + matcher.group());
                    if (time.contains("下午") || time.contains("晚上")) {
                        return getAfternoon1(matcher.group().replaceAll("上午", "").replaceAll("下午", "")
                                .replaceAll("点", "").replaceAll("时", ""));
                    } else {
                        return getChineseToTime(matcher.group().replaceAll("上午", "")
                                .replaceAll("下午", "").replaceAll("点", "").replaceAll("时", ""));
                    }
                } else {
                    if (time.contains("上午")) {
                        return "08";
                    } else if (time.contains("早晨")) {
                        return "08";
                    } else if (time.contains("早上")) {
                        return "08";
                    } else if (time.contains("中午")) {
                        return "12";
                    } else if (time.contains("晚上")) {
                        return "18";
                    } else if (time.contains("傍晚")) {
                        return "18";
                    } else if (time.contains("下午")) {
                        return "18";
                    } else {
                        return "00";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "00";
    }

    /**
     * Numeral minutes go through getChineseToTime, so "三十五分" gives 30 plus 5, "35". With no minute
     * marker, or on an exception, "00" is returned.
     */
    public static String getMM(String time) {
        try {
            Pattern pattern1 = Pattern.compile(regmm);
            Matcher matcher1 = pattern1.matcher(time);
            if (matcher1.find()) {
                System.out.println("time2  " + matcher1.group().replaceAll("分", ""));
                return getChineseToTime(matcher1.group().replaceAll("分", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "00";
    }

    /**
     * Only the digit form is tried and the match is returned as written, so "5分" gives "5" and
     * "05分" gives "05". A numeral minute is not read here and gives "00".
     */
    public static String getMM1(String time) {
        try {
            Pattern pattern1 = Pattern.compile(regmm1);
            Matcher matcher1 = pattern1.matcher(time);
            if (matcher1.find()) {
                System.out.println("time2  " + matcher1.group().replaceAll("分", ""));
                return matcher1.group().replaceAll("分", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "00";
    }

    /**
     * Numeral seconds converted like minutes in getMM, so "十秒" gives "10". The default is "00".
     */
    public static String getSS(String time) {
        try {
            Pattern pattern1 = Pattern.compile(regss);
            Matcher matcher1 = pattern1.matcher(time);
            if (matcher1.find()) {
                System.out.println("time2  " + matcher1.group());
                return getChineseToTime(matcher1.group().replaceAll("秒", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "00";
    }

    /**
     * Digit seconds are returned unpadded as matched; numeral seconds are not read and give "00".
     */
    public static String getSS1(String time) {
        try {
            Pattern pattern1 = Pattern.compile(regss1);
            Matcher matcher1 = pattern1.matcher(time);
            if (matcher1.find()) {
                System.out.println("time2  " + matcher1.group());
                return matcher1.group().replaceAll("秒", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "00";
    }


    /**
     * 中文数字转换为时间数字格式
     */
    public static String getChineseToTime(String time) {
        // Empty input gives "00". The result is two digits for single digits and for one-character
        // numerals; multi-character numerals give the plain sum, which is at least 10 for the
        // forms handled.
        if (StringUtils.isEmpty(time)) {
            return "00";
        } else {
            String s = "00";
            try {
                // If the argument holds any digit run, the first one to four digits are used and
                // padded to two characters, so "7" gives "07" and "15" stays "15". Numeral parsing
                // is skipped in that case.
                Pattern pattern = Pattern.compile(num);
                Matcher matcher = pattern.matcher(time);
                if (matcher.find()) {
                    s = matcher.group();
                    if (s.length() == 1) {
                        s = "0" + s;
                    }
                } else {

                    LogUtil.d("TimeChangeUtil", "小时 " + time);
                    // A single character maps straight to its value from zero to ten. Any other
                    // single character gives "00".
                    if (time.length() == 1) {
                        if (time.equals("零")) {
                            s = "00";
                        } else if (time.equals("一")) {
                            s = "01";
                        } else if (time.equals("二")) {
                            s = "02";
                        } else if (time.equals("三")) {
                            s = "03";
                        } else if (time.equals("四")) {
                            s = "04";
                        } else if (time.equals("五")) {
                            s = "05";
                        } else if (time.equals("六")) {
                            s = "06";
                        } else if (time.equals("七")) {
                            s = "07";
                        } else if (time.equals("八")) {
                            s = "08";
                        } else if (time.equals("九")) {
                            s = "09";
                        } else if (time.equals("十")) {
                            s = "10";
                        } else {
                            s = "00";
                        }
                    } else {
                        // For two or more characters, the first one sets the tens: a leading 十 in
                        // a two-character string gives 10, and a leading two to nine gives 20 to
                        // 90. The last character then adds its unit. Example: "二十三" starts at 20
                        // and ends in 三, giving "23".
                        int number = 0;
                        if (String.valueOf(time.charAt(0)).equals("十") && time.length() == 2) {
                            number = 10;
                        } else if (String.valueOf(time.charAt(0)).equals("二")) {
                            number = 20;
                            // A two-character string beginning with two to nine returns the tens
                            // alone, so "二十" gives "20" without looking at the last character.
                            if (time.length() == 2) {
                                return String.valueOf(number);
                            }
                        } else if (String.valueOf(time.charAt(0)).equals("三")) {
                            number = 30;
                            if (time.length() == 2) {
                                return String.valueOf(number);
                            }
                        } else if (String.valueOf(time.charAt(0)).equals("四")) {
                            number = 40;
                            if (time.length() == 2) {
                                return String.valueOf(number);
                            }
                        } else if (String.valueOf(time.charAt(0)).equals("五")) {
                            number = 50;
                            if (time.length() == 2) {
                                return String.valueOf(number);
                            }
                        } else if (String.valueOf(time.charAt(0)).equals("六")) {
                            number = 60;
                            if (time.length() == 2) {
                                return String.valueOf(number);
                            }
                        } else if (String.valueOf(time.charAt(0)).equals("七")) {
                            number = 70;
                            if (time.length() == 2) {
                                return String.valueOf(number);
                            }
                        } else if (String.valueOf(time.charAt(0)).equals("八")) {
                            number = 80;
                            if (time.length() == 2) {
                                return String.valueOf(number);
                            }
                        } else if (String.valueOf(time.charAt(0)).equals("九")) {
                            number = 90;
                            if (time.length() == 2) {
                                return String.valueOf(number);
                            }
                        }
                        // Only the last character adds a unit, so a middle character is never
                        // read. "十五" gives 10 + 5 = "15".
                        if (String.valueOf(time.charAt(time.length() - 1)).equals("一")) {
                            s = String.valueOf(number + 1);
                        } else if (String.valueOf(time.charAt(time.length() - 1)).equals("二")) {
                            s = String.valueOf(number + 2);
                        } else if (String.valueOf(time.charAt(time.length() - 1)).equals("三")) {
                            s = String.valueOf(number + 3);
                        } else if (String.valueOf(time.charAt(time.length() - 1)).equals("四")) {
                            s = String.valueOf(number + 4);
                        } else if (String.valueOf(time.charAt(time.length() - 1)).equals("五")) {
                            s = String.valueOf(number + 5);
                        } else if (String.valueOf(time.charAt(time.length() - 1)).equals("六")) {
                            s = String.valueOf(number + 6);
                        } else if (String.valueOf(time.charAt(time.length() - 1)).equals("七")) {
                            s = String.valueOf(number + 7);
                        } else if (String.valueOf(time.charAt(time.length() - 1)).equals("八")) {
                            s = String.valueOf(number + 8);
                        } else if (String.valueOf(time.charAt(time.length() - 1)).equals("九")) {
                            s = String.valueOf(number + 9);
                        } else if (String.valueOf(time.charAt(time.length() - 1)).equals("十")) {
                            // A trailing ten or any other character adds nothing, leaving the tens
                            // value, or 0 if no tens rule applied.
                            s = String.valueOf(number + 0);
                        } else {
                            s = String.valueOf(number + 0);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            return s;
        }
    }

    /**
     * Converts a 12-hour numeral to 24-hour digits: one to eleven become 13 to 23, twelve becomes
     * "00", and numerals from thirteen to twenty-three map to themselves. Empty input gives "00".
     */
    public static String getAfternoon1(String time) {
        String number = "00";
        if (StringUtils.isEmpty(time)) {
            number = "00";
        } else {
            try {
                if (time.equals("零")) {
                    number = "00";
                } else if (time.equals("一")) {
                    number = "13";
                } else if (time.equals("二")) {
                    number = "14";
                } else if (time.equals("三")) {
                    number = "15";
                } else if (time.equals("四")) {
                    number = "16";
                } else if (time.equals("五")) {
                    number = "17";
                } else if (time.equals("六")) {
                    number = "18";
                } else if (time.equals("七")) {
                    number = "19";
                } else if (time.equals("八")) {
                    number = "20";
                } else if (time.equals("九")) {
                    number = "21";
                } else if (time.equals("十")) {
                    number = "22";
                } else if (time.equals("十一")) {
                    number = "23";
                } else if (time.equals("十二")) {
                    // Twelve in the afternoon table maps to "00", the same as zero, not to "12".
                    number = "00";
                } else if (time.equals("十三")) {
                    number = "13";
                } else if (time.equals("十四")) {
                    number = "14";
                } else if (time.equals("十五")) {
                    number = "15";
                } else if (time.equals("十六")) {
                    number = "16";
                } else if (time.equals("十七")) {
                    number = "17";
                } else if (time.equals("十八")) {
                    number = "18";
                } else if (time.equals("十九")) {
                    number = "19";
                } else if (time.equals("二十")) {
                    number = "20";
                } else if (time.equals("二十一")) {
                    number = "21";
                } else if (time.equals("二十二")) {
                    number = "22";
                } else if (time.equals("二十三")) {
                    number = "23";
                } else {
                    // Unlike getAfternoon, unmatched text is returned unchanged, so an unexpected
                    // string reaches the hour slot as is.
                    number = time;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return number;
    }

    /**
     * Same table as getAfternoon1, used by getHH. The only difference is the last case: text
     * outside the table gives "00" instead of being passed through.
     */
    public static String getAfternoon(String time) {
        String number = "00";
        if (StringUtils.isEmpty(time)) {
            number = "00";
        } else {
            try {
                if (time.equals("零")) {
                    number = "00";
                } else if (time.equals("一")) {
                    number = "13";
                } else if (time.equals("二")) {
                    number = "14";
                } else if (time.equals("三")) {
                    number = "15";
                } else if (time.equals("四")) {
                    number = "16";
                } else if (time.equals("五")) {
                    number = "17";
                } else if (time.equals("六")) {
                    number = "18";
                } else if (time.equals("七")) {
                    number = "19";
                } else if (time.equals("八")) {
                    number = "20";
                } else if (time.equals("九")) {
                    number = "21";
                } else if (time.equals("十")) {
                    number = "22";
                } else if (time.equals("十一")) {
                    number = "23";
                } else if (time.equals("十二")) {
                    number = "00";
                } else if (time.equals("十三")) {
                    number = "13";
                } else if (time.equals("十四")) {
                    number = "14";
                } else if (time.equals("十五")) {
                    number = "15";
                } else if (time.equals("十六")) {
                    number = "16";
                } else if (time.equals("十七")) {
                    number = "17";
                } else if (time.equals("十八")) {
                    number = "18";
                } else if (time.equals("十九")) {
                    number = "19";
                } else if (time.equals("二十")) {
                    number = "20";
                } else if (time.equals("二十一")) {
                    number = "21";
                } else if (time.equals("二十二")) {
                    number = "22";
                } else if (time.equals("二十三")) {
                    number = "23";
                } else {
                    number = "00";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return number;
    }

    /**
     * Maps one numeral character to one digit for the year positions built by getYY and getYY1.
     * Empty input and any character outside zero to nine, including ten, give "0".
     */
    public static String getChineseYear(String time) {
        String number = "0";
        if (StringUtils.isEmpty(time)) {
            number = "0";
        } else {
            try {
                if (time.equals("零")) {
                    number = "0";
                } else if (time.equals("一")) {
                    number = "1";
                } else if (time.equals("二")) {
                    number = "2";
                } else if (time.equals("三")) {
                    number = "3";
                } else if (time.equals("四")) {
                    number = "4";
                } else if (time.equals("五")) {
                    number = "5";
                } else if (time.equals("六")) {
                    number = "6";
                } else if (time.equals("七")) {
                    number = "7";
                } else if (time.equals("八")) {
                    number = "8";
                } else if (time.equals("九")) {
                    number = "9";
                } else {
                    number = "0";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return number;
    }
}
