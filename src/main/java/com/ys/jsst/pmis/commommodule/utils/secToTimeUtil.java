package com.ys.jsst.pmis.commommodule.utils;

import java.util.Locale;

/**
 * A count of seconds as a clock: "mm:ss", or "HH:mm:ss" from an hour on.
 */
public class secToTimeUtil {

    public static String secToTime(int seconds) {
        if (seconds <= 0) return "00:00";
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        if (hours > 0) return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }
}
