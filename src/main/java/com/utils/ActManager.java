package com.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Moves the user from one screen to the next.
 */
public class ActManager {
    private static ActManager sInstance;

    public static synchronized ActManager instance() {
        if (sInstance == null) {
            sInstance = new ActManager();
        }
        return sInstance;
    }

    /**
     * Opens the screen the intent names from the given one.
     */
    public void forwardActivity(Activity from, Intent intent) {
        if (from == null || intent == null) {
            return;
        }
        from.startActivity(intent);
    }
}
