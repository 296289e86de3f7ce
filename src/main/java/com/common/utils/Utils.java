package com.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Phone call, tablet check and toasts for the chat and contacts screens.
 */
public class Utils {

    /**
     * Dials the number directly (the caller has checked the CALL_PHONE permission).
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * True on a device whose screen is of the large size class or bigger.
     */
    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static void showToast(Context context, String content) {
        Toast.makeText(context.getApplicationContext(), content, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, @StringRes int strRes) {
        Toast.makeText(context.getApplicationContext(), strRes, Toast.LENGTH_SHORT).show();
    }
}
