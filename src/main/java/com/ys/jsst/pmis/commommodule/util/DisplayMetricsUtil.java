/*
 * Converts dp to pixels and reads the display width and height, each taken from the given
 * context's display metrics.
 */
package com.ys.jsst.pmis.commommodule.util;

import android.content.Context;

/**
 * dp conversion and the display size of a context.
 */
public class DisplayMetricsUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.625 gives
        // 26.25 + 0.5, cast to 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
