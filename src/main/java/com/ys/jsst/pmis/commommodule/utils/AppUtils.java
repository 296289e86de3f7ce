/*
 * Decides whether this app's package is in the background by scanning the processes listed by the
 * system ActivityManager. The ActivityManager comes from BaseApplication's application context,
 * but the package name it matches against comes from the caller's context, so both must refer to
 * the same app. Each process's package list is searched. A match at foreground or service
 * importance yields false, and every other outcome, including no match at all, yields true.
 */
package com.ys.jsst.pmis.commommodule.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.lorvavo.application.BaseApplication;

import java.util.List;

public class AppUtils {

    /**
     *
     * @param context 应用上下文对象context
     * @return  是否处于后台
     */
    public static boolean isInBackground(Context context){

        //获取activity控制类
        ActivityManager activityManager =(ActivityManager) BaseApplication.getAppContext().getSystemService
                (Context.ACTIVITY_SERVICE);

        Log.i("AppUtils", "isInBackground: context.getPackageName() ->"+context.getPackageName());
        Log.i("AppUtils", "================");
        //获取当前运行的activity进程
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList =
                activityManager.getRunningAppProcesses();

        Log.i("AppUtils", "runningProcesses.size: "+runningAppProcessInfoList.size());

        //遍历运行的进程
        for(ActivityManager.RunningAppProcessInfo appProcessInfo:runningAppProcessInfoList){

            //获取该程序的进程
            for(String activeProcess:appProcessInfo.pkgList){
                Log.i("AppUtils", "activeProcess: "+activeProcess);
                if(activeProcess.equals(context.getPackageName())){
                    Log.i("AppUtils", "================");
                    Log.i("AppUtils", "isInBackground: processInfo.importance ->"+appProcessInfo.importance);
                    Log.i("AppUtils", "================");
                    // Only foreground and service importance count as visible. A matching process
                    // at any other level is passed over, so a later process that lists the same
                    // package can still make the method return false.
                    if(appProcessInfo.importance ==
                            ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                            appProcessInfo.importance ==
                                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE ){
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
