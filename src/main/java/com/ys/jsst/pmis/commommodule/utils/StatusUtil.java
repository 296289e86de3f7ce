package com.ys.jsst.pmis.commommodule.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

/**
 * The navigation bar: whether the device shows one and its height.
 */
public class StatusUtil {

    /** Whether the screen has on-screen (soft) navigation keys. */
    public static boolean hasSoftKeys(WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        return real.widthPixels - usable.widthPixels > 0 || real.heightPixels - usable.heightPixels > 0;
    }

    /** The navigation bar's height in pixels, or 0. */
    public static int getDaoHangHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Shows the navigation bar again if the view's window had hidden it. */
    public static void showNavigation(View view) {
        int flags = view.getSystemUiVisibility();
        view.setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
