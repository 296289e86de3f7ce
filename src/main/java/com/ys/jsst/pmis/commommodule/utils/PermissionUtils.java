package com.ys.jsst.pmis.commommodule.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions the app needs that are not granted yet.
 */
public class PermissionUtils {
    public static final int REQUEST_CODE = 1001;
    private static final String[] MAIN_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
    };

    /**
     * Asks for the given permissions, or the app's main ones (storage, camera, microphone,
     * phone state) when none are given.
     */
    public static void applyForMainPermission(Activity activity, String... permissions) {
        String[] wanted = permissions == null || permissions.length == 0 ? MAIN_PERMISSIONS : permissions;
        List<String> missing = new ArrayList<>();
        for (String permission : wanted) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
