package com.ys.jsst.pmis.commommodule.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.lorvavo.application.AppContext;

/**
 * Tells whether the app may record sound.
 */
public class RecorderPermission {
    private static RecorderPermission sInstance;

    public static synchronized RecorderPermission getInstanse() {
        if (sInstance == null) {
            sInstance = new RecorderPermission();
        }
        return sInstance;
    }

    /**
     * Tells the listener, with false, when recording is not permitted; says nothing otherwise.
     */
    public void init(OnAudioPermissionListener listener) {
        boolean granted = ContextCompat.checkSelfPermission(AppContext.getmAppContext(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
        if (!granted && listener != null) {
            listener.OnAudioPermission(false);
        }
    }

    public interface OnAudioPermissionListener {
        void OnAudioPermission(boolean flag);
    }
}
