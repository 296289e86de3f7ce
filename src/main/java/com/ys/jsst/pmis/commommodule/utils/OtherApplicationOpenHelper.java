/*
 * Opens one of three external apps chosen by display name, or offers to download it when it is
 * missing. open first saves the stored account to a file through SaveUserLoginToFileUtils. It then
 * looks up a package name and a download URL in the two private switch tables. If the package is
 * not installed and a URL exists, a dialog asks the user, and on confirmation DownLoadService is
 * started with that URL and an "<appName>.apk" file name. If the package is installed, the login
 * details are put as JSON into an intent whose action, category or data depend on which app was
 * named.
 */
package com.ys.jsst.pmis.commommodule.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.ys.jsst.pmis.commommodule.bean.UserLoginInfoBean;
import com.ys.jsst.pmis.commommodule.http.file.DownLoadService;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.dialog.DefaultDialog2;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

/**
 * description: 打开其他应用（书小虫、慕课、鹰硕投屏），未安装时提示下载
 */
public class OtherApplicationOpenHelper {

    /**
     * 按应用名称打开对应应用，并传递当前登录信息
     */
    public void open(final Context context, final String appName) {
        // The account file is written before any check, so it happens even for an unknown name or
        // a missing app.
        UserLoginInfoBean userLoginInfoBean = new UserLoginInfoBean(SharedPreferenceUtils.getAccount());
        SaveUserLoginToFileUtils.saveUserLoginInfo(userLoginInfoBean);

        // appName must not be null: switching on a null String throws NullPointerException inside
        // getAppPkgName.
        final String pkgNmae = getAppPkgName(appName);
        final String url = getAppDownloadUrl(appName);
        // An empty package name means the name matched none of the cases, and the method then
        // silently does nothing.
        if (!StringUtils.isEmpty(pkgNmae)) {
            if (!FileUtil.isApplicationAvilible(context, pkgNmae)) {
                // When there is no download URL, a missing app gets no prompt at all.
                if (!StringUtils.isEmpty(url)) {
                    final DefaultDialog2 defaultDialog = new DefaultDialog2(context, true);
                    defaultDialog.setOnDefaultDialogListener(new DefaultDialog2.OnDefaultDialogListener() {
                        @Override
                        public void onOk() {
                            Intent downloadIntent = new Intent(context,
                                    DownLoadService.class);
                            downloadIntent.putExtra("type", 1);
                            // The URL is looked up again instead of reusing the captured url; both
                            // give the same value for the same name.
                            downloadIntent.putExtra("path",
                                    getAppDownloadUrl(appName));
                            downloadIntent.putExtra("filename", appName +
                                    ".apk");
                            context.startService(downloadIntent);
                            defaultDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    defaultDialog.show();
                    defaultDialog.setContentText("手机还未下载安装" + appName + "，是否现在就进行下载？");
                }
            } else {

                // Unlike the first bean, this one also carries phone and password, and it travels
                // as Gson JSON in the "userLoginInfo" extra next to the user id under "account".
                UserLoginInfoBean userLoginInfoBean2 = new UserLoginInfoBean(SharedPreferenceUtils.getAccount(),
                        SharedPreferenceUtils.getPhone(), SharedPreferenceUtils.getPassWord());
                String userInfoString = new Gson().toJson(userLoginInfoBean2);
                Intent intent = new Intent();
                intent.putExtra("account", SharedPreferenceUtils.getUser_id());
                intent.putExtra("userLoginInfo", userInfoString);
                // Starting an activity from a Context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                switch (appName) {
                    case "书小虫":
                        intent.setAction("zero.xiaoshuchong.open");
                        intent.putExtra("userAccount", SharedPreferenceUtils.getAccount());
                        break;
                    case "慕课":
                        intent.addCategory("com.ibm.apicloud.open");
                        intent.setDataAndType(Uri.parse("eaglesoulmookv1://eaglesoul.mook.v1/?account="
                                + SharedPreferenceUtils.getUser_id()), "text/html");
                        break;
                    case "鹰硕投屏":
                        // This case ignores the prepared intent and launches the package's
                        // launcher activity directly, returning before setPackage and the guarded
                        // startActivity below.
                        Intent launchInent = context.getPackageManager().getLaunchIntentForPackage("com.ys100.cloud.projector");
                        launchInent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(launchInent);
                        return;
                }
                // Restricting the implicit intent to the resolved package means only that app can
                // receive the login extras.
                intent.setPackage(pkgNmae);

                // If no activity in the package matches, the exception is caught and only logged,
                // so the user sees nothing.
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Maps a display name to its package; any other name gives an empty string, which open treats
     * as "do nothing".
     */
    private String getAppPkgName(String appName) {
        String pkg = "";
        switch (appName) {
            case "书小虫":
                pkg = "zero.xiaoshuchong";
                break;
            case "慕课":
                pkg = "com.v76162338.rjm";
                break;
            case "鹰硕投屏":
                pkg = "com.ys100.cloud.projector";
                break;
        }
        return pkg;
    }

    /**
     * Maps a display name to its APK download URL; any other name gives an empty string.
     */
    private String getAppDownloadUrl(String appName) {
        String url = "";
        switch (appName) {
            case "书小虫":
                url = "http://sxc.example:8099/android-apk/bookWorm.apk";
                break;
            case "慕课":
                url = "http://mk.example/files/download/jxt_mooc.apk";
                break;
            case "鹰硕投屏":
                url = "http://mk.example/files/download/ysyt100.apk";
                break;
        }
        return url;
    }

}
