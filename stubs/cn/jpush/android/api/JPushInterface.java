package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush push SDK, which is not available here. It keeps only what the app asks
 * of it: whether push is stopped and the alias the device is registered under. No connection is
 * made and no notification ever arrives.
 */
public class JPushInterface {
    private static boolean sStopped;
    private static String sAlias;

    public static void resumePush(Context context) {
        sStopped = false;
    }

    public static void stopPush(Context context) {
        sStopped = true;
    }

    /**
     * @param sequence the caller's request number, which the real SDK echoes in its callback
     */
    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }
}
