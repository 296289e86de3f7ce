package com.uzmap.pkg.uzmodules.uzWx.utils;

import android.content.Context;

/**
 * Stand-in for the APICloud WeChat module's helper (part of the engine, not rebuilt here). The
 * WeChat app id lives in the engine's app configuration, which is not here: no id.
 */
public class Util {

    public static String getAppId(Context context) {
        return null;
    }
}
