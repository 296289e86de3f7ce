/*
 * Shows one status-bar notification whose text is a countdown. showNotification must run first
 * because it creates the builder and manager that updateNotification reuses; before that, updates
 * do nothing. cancelNotification removes the notification and drops the shared instance, so the
 * next getInstance builds a fresh one.
 */
package com.ys.jsst.pmis.commommodule.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.lorvavo.application.BaseApplication;
import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.RunningActivityManager;
import com.ys.jsst.pmis.commommodule.utils.secToTimeUtil;

/**
 * 通知栏管理类
 */
public class NotManager {

    /**
     * Shared instance, created lazily on the first getInstance call.
     */
    private static NotManager notManager;

    private Context mContext;

    private NotificationManager notificationManager;

    /**
     * Every notify and cancel uses this one id, so each update replaces the shown notification
     * rather than adding another.
     */
    private int NOTIFY_ID = 1;

    private NotificationCompat.Builder builder;

    public static NotManager getInstance() {
        if (notManager == null) {
            notManager = new NotManager();
        }
        return notManager;
    }


    public void showNotification() {
        //实例化Intent
        Intent resultIntent = new Intent(RunningActivityManager.getInstance().getTopActivity(), BaseActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        //构造PendingIntent对象，设置应用点击启动属性
        PendingIntent resultPendingIntent = PendingIntent.getActivity(RunningActivityManager.getInstance().getTopActivity(),
                0,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        //实例化一个Notification构造器
        builder = new NotificationCompat.Builder(BaseApplication.getAppContext())
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText("00:00:00")
                .setContentTitle("壹说随时为您服务");

        //设置intent
        builder.setContentIntent(resultPendingIntent);
        //获取notificationManager
        notificationManager = (NotificationManager) RunningActivityManager.getInstance().getTopActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        //将当前的notification显示在系统栏中
        notificationManager.notify(NOTIFY_ID, builder.build());
    }

    public void updateNotification(long commandCountDownLong) {
        if (builder != null && notificationManager != null) {
            // The long is cast to int seconds and formatted by secToTime, replacing the initial
            // "00:00:00" text.
            builder.setContentText(secToTimeUtil.secToTime((int) commandCountDownLong));
            notificationManager.notify(NOTIFY_ID, builder.build());
        }
    }

    public void cancelNotification() {
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFY_ID); // 关闭状态栏显示通知图标
        }

        // Clearing the singleton here means a later show starts with new builder and manager
        // fields.
        if (notManager != null) {
            notManager = null;
        }
    }
}
