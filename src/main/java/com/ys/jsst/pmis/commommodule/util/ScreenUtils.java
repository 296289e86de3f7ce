/*
 * Converts dp to pixels and reads the screen width from the system resources, so neither needs a
 * context. Only the status bar height reads a context's resources.
 */
package com.ys.jsst.pmis.commommodule.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen sizes and dp conversions, from the system's display metrics.
 */
public class ScreenUtils {

    public static int dpToPx(float dp) {
        return dpToPxInt(dp);
    }

    public static int dpToPxInt(float dp) {
        // Math.round rounds to the nearest pixel: 10dp at density 2.625 gives 26.25, so 26. dpToPx
        // returns the same value.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // The framework dimension is looked up by name; when no such dimension exists the id is 0,
        // and the height returned is 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
