/*
 * Wraps one private SharedPreferences file behind a lazily created singleton. Each call fetches
 * the preferences from the application context again instead of holding a reference. Writes use
 * apply, which updates the in-memory copy at once and writes to disk in the background, so a read
 * right after a set already sees the new value.
 */
package com.ys.jsst.pmis.commommodule.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvavo.application.AppContext;

/**
 * The app's one preferences file, reached through the application context.
 */
public class SharePreferenceHelper {
    private static final String PREFS_NAME = "commom_module_prefs";
    private static SharePreferenceHelper sInstance;

    /**
     * synchronized so that two threads cannot each create an instance on first use.
     */
    public static synchronized SharePreferenceHelper getInstance() {
        if (sInstance == null) {
            sInstance = new SharePreferenceHelper();
        }
        return sInstance;
    }

    private SharedPreferences prefs() {
        return AppContext.getmAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void setStringValue(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * The stored text, or "" when nothing is stored.
     */
    public String getStringValue(String key) {
        return getStringValue(key, "");
    }

    public String getStringValue(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void setBooleanValue(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }
}
