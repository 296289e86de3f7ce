package com.lorvavo.application;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

public class BaseApplication extends MultiDexApplication {

    /**
     * Holds the application context, not an activity one, so it can live for the whole process.
     */
    static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(getApplicationContext());
        mContext = getApplicationContext();
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getAppContext() {
        return mContext;
    }


}
