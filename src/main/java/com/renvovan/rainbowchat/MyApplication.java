/*
 * Runs the base application setup, then creates and initializes the shared chat singleton.
 */
package com.renvovan.rainbowchat;

import com.eva.android.ApplicationRoot;

public class MyApplication extends ApplicationRoot {
    @Override
    public void onCreate() {
        super.onCreate();
        ImSingleInstance.getInstance(this).init();
    }
}
