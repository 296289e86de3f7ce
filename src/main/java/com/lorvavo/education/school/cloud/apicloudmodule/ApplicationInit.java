/*
 * Starts the APICloud runtime for the application on a new background thread when onCreate is
 * called, so onCreate returns before initialization finishes.
 */
package com.lorvavo.education.school.cloud.apicloudmodule;

import android.util.Log;

import com.welmefen.ApplicationImpl;
import com.lorvavo.application.BaseApplication;
import com.uzmap.pkg.openapi.APICloud;

public class ApplicationInit implements ApplicationImpl {

    private static final String TAG = ApplicationInit.class.getSimpleName();


    @Override
    public void onCreate(final BaseApplication application) {

        // APP初始化, 需要异步线程进行
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "init begin");
                try {
                    // Any exception from initialize is logged and printed, not rethrown, so a
                    // failed start shows only in the log, and "init end" is logged either way.
                    APICloud.initialize(application);
                } catch (Exception e) {
                    Log.i(TAG, "Exception");
                    e.printStackTrace();
                }
                Log.i(TAG, "init end");
            }
        }).start();
    }


}
