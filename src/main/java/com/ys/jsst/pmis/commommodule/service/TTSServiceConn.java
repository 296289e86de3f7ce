/*
 * Manages the binding to TTSService and queues work that must wait until the service is connected.
 * bindToService runs an action at once when mService is set, and otherwise stores it.
 * onServiceConnected sets mService, then runs and clears the queued actions in the order they were
 * added. unbindToService drops the pending actions, stops speech, unbinds and stops the service.
 */
package com.ys.jsst.pmis.commommodule.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * TTSServiceConn ServiceConnection
 */
public class TTSServiceConn implements ServiceConnection {
    public volatile TTSService mService;
    private volatile Context myContext;
    /**
     * This list is guarded by its own lock rather than the connection's monitor, because
     * onServiceConnected works on it without holding the object lock.
     */
    private final List<Runnable> myOnBindActions = new LinkedList<>();


    /**
     * @param context
     * @param onBindAction 每次绑定服务需要立即执行的操作
     */
    public synchronized void bindToService(Context context, Runnable onBindAction) {
        try {
            if (mService != null) {
                if (onBindAction != null)
                    onBindAction.run();
            } else {
                if (onBindAction != null) {
                    synchronized (myOnBindActions) {
                        myOnBindActions.add(onBindAction);
                    }
                }
            }

            myContext = context;
            String serviceAction = "com.rallerel.speech.tts";
            // Binding is requested on every call, including when the action has already run above.
            context.bindService(
                    new Intent().setPackage(context.getPackageName()).setAction(serviceAction),
                    this,
                    Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 每次解绑定的时候一定要执行的操作
     */
    public synchronized void unbindToService() {
        synchronized (myOnBindActions) {
            myOnBindActions.clear();
        }
        if (myContext != null) {
            try {
                if (mService != null) {
                    mService.stopTTs();//结束当前语音合成
                    mService = null;
                }
                myContext.unbindService(this);//解绑
                // Calling stopService as well as unbinding lets the service be destroyed even if
                // it was also started with startService.
                myContext.stopService(new Intent(myContext, TTSService.class));// 终止后台服务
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
        try {
            synchronized (this) {
                mService = ((TTSService.LocalBinder) service).getService();
            }
            //对每次绑定动作执行自动化操作
            final List<Runnable> actions;
            synchronized (myOnBindActions) {
                // The actions are copied and the queue is cleared under the lock, then run outside
                // it, so an action can touch the queue without disturbing the loop.
                actions = new ArrayList<>(myOnBindActions);
                myOnBindActions.clear();
            }
            for (Runnable a : actions) {
                a.run();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        Log.d("aaaa", "TTSServiceConn--->" + "onServiceConnected");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.d("aaaa", "onServiceDisconnected");
        mService = null;
    }
}
