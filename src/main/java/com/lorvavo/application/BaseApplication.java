/*
 * Application startup: on creation it passes the application context to AppContext.init, keeps it
 * in a static field, and initializes LitePal. It then loads each class named in
 * ModuleConfig.MODULT_APPLICATION_SETTING by reflection and calls that class's onCreate with this
 * application.
 */
package com.lorvavo.application;

import android.content.Context;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.utils.ModuleConfig;
import com.welmefen.ApplicationImpl;

import org.litepal.LitePal;

public class BaseApplication extends MultiDexApplication {

    static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(getApplicationContext());
        mContext = getApplicationContext();
        LitePal.initialize(this);
        // A class that cannot be loaded or instantiated is logged and skipped, so later modules
        // still start.
        for (String module : ModuleConfig.MODULT_APPLICATION_SETTING) {
            try {
                ((ApplicationImpl) Class.forName(module).newInstance()).onCreate(this);
            } catch (ReflectiveOperationException e) {
                Log.e("BaseApplication", "module start-up " + module, e);
            }
        }
    }

    /**
     * Returns null if read before onCreate runs.
     */
    public static Context getAppContext() {
        return mContext;
    }


}
