/*
 * Keeps a connection to the in-app image upload service so that callers can reach its upload
 * methods directly. bindToService stores the context and binds through an implicit intent limited
 * to this app's package, creating the service if needed. mService stays null until
 * onServiceConnected fills it, so callers must check it before use. unbindToService unbinds
 * through the same stored context and clears both references.
 */
package com.ys.jsst.pmis.commommodule.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

/**
 * 图片上传服务ServiceConnection
 */
public class ImageConn implements ServiceConnection {
    public volatile ImageService mService;
    private volatile Context myContext;


    /**
     * 绑定服务
     */
    public synchronized void bindToService(Context context) {
        try {
            myContext = context;
            String serviceAction = "com.rallerel.ssdy.image";
            context.bindService(new Intent().setPackage(context.getPackageName())
                    .setAction(serviceAction), this, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解绑服务
     */
    public synchronized void unbindToService() {
        // A call before any bind, or a second call after unbinding, finds myContext null and does
        // nothing.
        if (myContext != null) {
            try {
                myContext.unbindService(this);
                myContext = null;
            } catch (Exception e) {
            }
            try {
                mService = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast requires the binder to be an ImageService.LocalBinder, as handed out by
        // ImageService.onBind.
        mService = ((ImageService.LocalBinder) service).getService();
        Log.d("aaaa", "onServiceConnected " + " :" + mService);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.d("aaaa", "onServiceDisconnected");
        mService = null;
    }
}
