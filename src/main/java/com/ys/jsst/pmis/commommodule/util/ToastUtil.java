/*
 * Shows short, long and centred long toasts, for text or for a string resource. Every public
 * method ends in show, which skips a null context or empty text and builds the toast on the
 * application context.
 */
package com.ys.jsst.pmis.commommodule.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts shown through the application context, so a closing screen does not cut them off.
 */
public class ToastUtil {

    public static void showShortToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT, false);
    }

    public static void showShortToast(Context context, int resId) {
        // The resource overloads call context.getString before show's null check runs, so they
        // need a non-null context.
        showShortToast(context, context.getString(resId));
    }

    public static void showLongToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_LONG, false);
    }

    public static void showLongToast(Context context, int resId) {
        showLongToast(context, context.getString(resId));
    }

    public static void showLongCenterToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_LONG, true);
    }

    public static void showLongCenterToast(Context context, int resId) {
        showLongCenterToast(context, context.getString(resId));
    }

    private static void show(Context context, CharSequence text, int duration, boolean center) {
        // Text made only of blanks counts as empty through StringUtils.isEmpty, so "   " shows no
        // toast.
        if (context == null || StringUtils.isEmpty(text)) return;
        Toast toast = Toast.makeText(context.getApplicationContext(), text, duration);
        // Centring replaces the toast's default position, with no offset from the centre.
        if (center) toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
