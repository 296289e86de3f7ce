/*
 * Calls APICloud.initialize only after the base application's own setup has finished.
 */
package com.lorvavo.education.school.cloud.apicloudmodule.base;

import com.lorvavo.application.BaseApplication;
import com.uzmap.pkg.openapi.APICloud;

/**
 * 主工程类
 */
public class MyApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        APICloud.initialize(this);
    }
}
