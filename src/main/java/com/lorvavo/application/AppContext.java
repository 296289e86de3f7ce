package com.lorvavo.application;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own (toasts, preferences, network checks).
 */
public class AppContext {

    private static Context mAppContext;

    public static void init(Context context) {
        mAppContext = context.getApplicationContext();
    }

    public static Context getmAppContext() {
        return mAppContext;
    }
}
