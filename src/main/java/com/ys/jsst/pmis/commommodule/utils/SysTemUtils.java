package com.ys.jsst.pmis.commommodule.utils;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * The screen notch of OPPO and vivo phones, read through their system features and properties.
 */
public class SysTemUtils {
    private static final int VIVO_NOTCH = 0x00000020;

    public static boolean hasNotchInOppo(Context context) {
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    public static boolean hasNotchInScreenAtVoio(Context context) {
        try {
            Class<?> ftFeature = context.getClassLoader().loadClass("android.util.FtFeature");
            Method isFeatureSupport = ftFeature.getMethod("isFeatureSupport", int.class);
            return (Boolean) isFeatureSupport.invoke(ftFeature, VIVO_NOTCH);
        } catch (Exception e) {
            return false;
        }
    }

    /** The notch's corners as OPPO writes them ("x1,y1:x2,y2"), or "" elsewhere. */
    public static String getOppoNotchInfo() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            return (String) get.invoke(null, "ro.oppo.screen.heteromorphism");
        } catch (Exception e) {
            return "";
        }
    }
}
