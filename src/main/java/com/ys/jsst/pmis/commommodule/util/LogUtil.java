package com.ys.jsst.pmis.commommodule.util;

import android.util.Log;

/**
 * The app's log: every line goes to logcat under the given tag, or "LogUtil" when none is given,
 * while sIsDebug is on (it also turns on the HTTP logging interceptor).
 */
public class LogUtil {
    private static final String TAG = "LogUtil";
    public static boolean sIsDebug = true;

    public static void d(Object msg) {
        d(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (sIsDebug) Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (sIsDebug) Log.d(tag, msg, tr);
    }

    public static void i(Object msg) {
        i(TAG, msg);
    }

    public static void i(String tag, Object msg) {
        if (sIsDebug) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, Object msg) {
        if (sIsDebug) Log.w(tag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        e(TAG, msg);
    }

    public static void e(String tag, Object msg) {
        if (sIsDebug) Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable tr) {
        if (sIsDebug) Log.e(tag, String.valueOf(tr), tr);
    }

    /**
     * An error line that is written even when debugging is off.
     */
    public static void ee(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
