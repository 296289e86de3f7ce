// Stand-in for the pen device's SDK (com.tqltech.tqlpencomm), which is not rebuilt: its log helper, writing to logcat.
package com.tqltech.tqlpencomm.util;

import android.util.Log;

public class BLELogUtil {
    /** The stand-in keeps no log file; the flag is only held. */
    public static boolean LOG_WRITE_TO_FILE = true;

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
