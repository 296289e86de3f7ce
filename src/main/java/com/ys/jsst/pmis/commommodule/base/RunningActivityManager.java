package com.ys.jsst.pmis.commommodule.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's running screens, in the order they were created; BaseActivity adds and removes
 * itself. Used to log out (finish all) and to keep only the home screen.
 */
public class RunningActivityManager {
    private static RunningActivityManager sInstance;
    private final List<Activity> mActivities = new ArrayList<>();

    public static synchronized RunningActivityManager getInstance() {
        if (sInstance == null) {
            sInstance = new RunningActivityManager();
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        if (activity != null && !mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * The last created screen that is still running, or null.
     */
    public Activity getTopActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    public int getTaskActivitySize() {
        return mActivities.size();
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) activity.finish();
        }
        mActivities.clear();
    }

    /**
     * Finishes every running screen but keep.
     */
    public void finishOthersActivity(Activity keep) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity != keep) {
                if (!activity.isFinishing()) activity.finish();
                mActivities.remove(activity);
            }
        }
    }
}
