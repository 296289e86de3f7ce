package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.util;

import android.content.Context;

/**
 * Reads strings and string arrays from the resources of a context.
 */
public class ResUtils {

    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static String[] getStringArrays(Context context, int arrayId) {
        return context.getResources().getStringArray(arrayId);
    }
}
