package com.ys.jsst.pmis.commommodule.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks of installed apps.
 */
public class FileUtil {

    /** Whether the app with this package name is installed. */
    public static boolean isApplicationAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
