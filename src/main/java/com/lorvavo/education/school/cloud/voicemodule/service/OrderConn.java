/*
 * Binds to OrderService inside this app by intent action and gives callers the live service
 * through mService, which the connection callbacks set and clear. mService stays null until
 * onServiceConnected runs, so callers must check it.
 */
package com.lorvavo.education.school.cloud.voicemodule.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

/**
 * 控制服务启停的类
 */

/**
 * Bound to the OrderService.
 */
public class OrderConn implements ServiceConnection {
	private volatile Context myContext = null;
	public volatile OrderService mService;

	public synchronized void bindToService(Context myContext) {
		try {
			this.myContext = myContext;

			String action = "com.rallerel.speech.order";
			// setPackage keeps the intent inside this app, and BIND_AUTO_CREATE starts the service
			// if it is not already running.
			myContext.bindService(new Intent().setPackage(myContext.getPackageName()).setAction(action),
					this, Context.BIND_AUTO_CREATE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public synchronized void unbindToService() {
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
	public void onServiceConnected(ComponentName className, IBinder service) {
		// The cast holds because OrderService.onBind returns its in-process LocalBinder.
		mService = ((OrderService.LocalBinder) service).getService();
		Log.d("aaaa", "onServiceConnected  :" + mService);
	}

	@Override
	public void onServiceDisconnected(ComponentName className) {
		Log.d("aaaa", "onServiceDisconnected");
		mService = null;
	}
}
