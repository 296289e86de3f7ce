/*
 * Receives the broadcast sent when a notification whose intent carries ACTION is tapped; it only
 * logs the event and opens no screen.
 */
package com.ys.jsst.pmis.commommodule.jms.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ys.jsst.pmis.commommodule.util.LogUtil;

/**
 * 通知栏点击事件广播接收器
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    // 广播标记
    public static final String ACTION = "JmsNotification.student.NotificationClickReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.i("NotificationClickReceiver", "### onReceive");
    }

}
