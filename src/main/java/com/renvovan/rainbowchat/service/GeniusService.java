package com.renvovan.rainbowchat.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * The IM part's local service, bound by the portal screen so that the process keeps running while
 * the app is in use.
 */
public class GeniusService extends Service {
    /** Hands the service to the activity that binds it. */
    public class LocalBinder extends Binder {
        public GeniusService getService() {
            return GeniusService.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
