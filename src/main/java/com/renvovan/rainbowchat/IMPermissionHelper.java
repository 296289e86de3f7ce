/*
 * Checks and requests the runtime permissions for camera, audio recording with storage, and phone
 * calls. Each request first shows a CommonDialog explaining why the permission is needed, tagged
 * with a request code. If the user confirms, DialogListener turns that tag into
 * ActivityCompat.requestPermissions for the matching permission group, using the same code. The
 * grant arrays returned for that request are passed to handlePermission, which reports either the
 * first refused permission or that every permission was allowed.
 */
package com.renvovan.rainbowchat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.renvovan.rainbowchat.logic.groupmsg.CommonDialog;

/**
 * 权限帮助类
 */
public class IMPermissionHelper {
    //权限申请的请求码
    public static final int CAMERA_PERMISSION_ACTION = 0X0055;
    /**
     * Each code serves both as the dialog tag and as the requestCode of the system request, so the
     * values must stay distinct for DialogListener and the result listener to tell the requests
     * apart.
     */
    public static final int RECORD_PERMISSION_ACTION = 0X0056;
    public static final int CALL_PHONE_PERMISSION_ACTION = 0X0057;

    /**
     * 确认是否有相机及录音权限
     */
    public static boolean hasCameraPermission(Context context){
        int checkCameraResult = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        // The camera counts as available only when CAMERA is granted and all three permissions
        // checked by hasRecordPermission are granted too, the same four that the camera request
        // asks for.
        return checkCameraResult == PackageManager.PERMISSION_GRANTED && hasRecordPermission(context);
    }
    
    /**
     * 弹窗提示并申请相机权限
     */
    public static void requestCameraPermission(AppCompatActivity activity) {

        // The listener keeps the activity, and the tag set below decides which permission group it
        // requests when the user confirms.
        CommonDialog dialog = CommonDialog.newInstance(null, new DialogListener(activity));
        dialog.setTextContent((activity.getString(R.string.text_camera_permission_hint)))
                .setTitle(activity.getString(R.string.text_hint))
                .setConfirmButtonText(activity.getString(R.string.text_allow))
                .setCancelButtonText(activity.getString(R.string.text_disallow))
                .setValueTag(CAMERA_PERMISSION_ACTION).show(activity.getSupportFragmentManager(), null);
    }

    /**
     * 弹窗提示并申请录音权限
     */
    public static void requestAudioPermission(AppCompatActivity activity) {

        CommonDialog dialog = CommonDialog.newInstance(null, new DialogListener(activity));
            dialog.setTextContent(activity.getString(R.string.text_record_permission_hint))
                    .setConfirmButtonText(activity.getString(R.string.text_allow))
                    .setCancelButtonText(activity.getString(R.string.text_disallow))
            .setTitle(activity.getString(R.string.text_hint))
            .setValueTag(RECORD_PERMISSION_ACTION).show(activity.getSupportFragmentManager(), null);
    }

    /**
     * 弹窗提示并申请拨打电话权限
     * @param context
     */
    public static void requestCallPhonePermission(FragmentActivity context){
        // Takes any FragmentActivity rather than an AppCompatActivity, since only a support
        // FragmentManager is needed to show the dialog.
        CommonDialog
                .newInstance(null, new DialogListener(context))
                .setTextContent(context.getString(R.string.text_call_phone_permission_hint))
                .setConfirmButtonText(context.getString(R.string.text_allow))
                .setCancelButtonText(context.getString(R.string.text_disallow))
                .setTitle(context.getString(R.string.text_hint)).setValueTag(CALL_PHONE_PERMISSION_ACTION)
                .show(context.getSupportFragmentManager(), null);
    }

    /**
     * 录音权限校验（含存储读写权限）
     * @param context
     * @return
     */
    public static boolean hasRecordPermission(Context context){

        // Audio recording is treated as allowed only when read storage, write storage and
        // RECORD_AUDIO are all granted. One missing grant makes the check false.
        int checkReadStorageResult = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int checkWriteStorageResult = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int checkAudioResult = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        return  checkReadStorageResult == PackageManager.PERMISSION_GRANTED
                && checkWriteStorageResult == PackageManager.PERMISSION_GRANTED && checkAudioResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 拨打电话权限校验
     * @param context
     * @return
     */
    public static boolean hasCallPhonePermission(Context context){
        // ActivityCompat inherits checkSelfPermission from ContextCompat, so this is the same
        // check the other methods make.
        int checkCallResult = ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
        return checkCallResult == PackageManager.PERMISSION_GRANTED;
    }

    static class DialogListener implements CommonDialog.OnDialogActionListener{

        private Activity context;

        public DialogListener(Activity context) {
            this.context = context;
        }

        @Override
        public void onActionConfirm(Object tag) {

            // The tag is unboxed to int, so it must be a non-null Integer such as the one set by
            // setValueTag. A tag matching none of the three codes requests nothing.
            if (CAMERA_PERMISSION_ACTION == (int) tag){
                ActivityCompat.requestPermissions(context, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
                }, CAMERA_PERMISSION_ACTION);
            } else if(RECORD_PERMISSION_ACTION == (int) tag){
                ActivityCompat.requestPermissions(context, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO
                }, RECORD_PERMISSION_ACTION);
            }else if(CALL_PHONE_PERMISSION_ACTION == (int) tag){
                ActivityCompat.requestPermissions(context, new String[]{
                        Manifest.permission.CALL_PHONE
                }, CALL_PHONE_PERMISSION_ACTION);
            }
            // The activity reference is dropped after one confirm or cancel, so this listener does
            // not keep the activity alive after its dialog has been answered.
            context = null;
        }

        @Override
        public void onActionCancel(Object tag) {
            context = null;
        }
    }

    /**
     * 处理权限申请回调结果
     * @param requestCode
     * @param permissions
     * @param grantResults
     * @param listener
     */
    public static void handlePermission(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults,
                                        OnPermissionResultListener listener){
        // Thin public entry point that forwards unchanged to the private checker.
        checkPermissionResult(requestCode, permissions, grantResults, listener);
    }

    /**
     * 校验权限申请结果，有权限被拒绝时回调onPermissionRefused，否则回调onAllPermissionAllow
     *
     * @param requestCode  requestCode
     * @param permissions  申请的权限
     * @param grantResults 权限回调结果
     */
    private static void checkPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults,
                                              OnPermissionResultListener listener) {
        boolean hasPermissionDismiss = false;//有权限没有通过
        // Indexes grantResults with the permissions index, so both arrays must be the same length.
        // Empty arrays skip the loop and report all permissions as allowed.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                hasPermissionDismiss = true;
                if (listener != null)
                    listener.onPermissionRefused(requestCode, permissions[i]);
                // Stops at the first refusal, so only one permission is reported. For example,
                // grants [0, 0, -1, -1] for READ, WRITE, CAMERA and AUDIO give a single
                // onPermissionRefused(code, CAMERA) and no onAllPermissionAllow.
                break;
            }
        }
        //所有权限都已被允许
        if (!hasPermissionDismiss) {
            if (listener != null)
                listener.onAllPermissionAllow(requestCode);
        }
    }

    /**
     * 授权结果监听
     */
    public interface OnPermissionResultListener {
        /**
         * Exactly one of the two methods is called for each result, and both receive the original
         * request code to say which request it was.
         */
        void onPermissionRefused(int requestCode, String permission);
        void onAllPermissionAllow(int requestCode);
    }
}
