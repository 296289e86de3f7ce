package com.ys.jsst.pmis.commommodule.baidu;

import android.content.Context;

import com.ys.jsst.pmis.commommodule.baidu.listener.IRecogListener;

import java.util.Map;

/**
 * Stand-in for the Baidu speech recogniser wrapper. Baidu's recognition service (an outside cloud
 * service with its device SDK) cannot be had here, so a session started with start() ends at once
 * with an error saying the service is not available; the screens that use it keep running.
 */
public class MyRecognizer {
    public static final int ERROR_NO_SERVICE = 2;

    private final IRecogListener mListener;
    private boolean mReleased;

    public MyRecognizer(Context context, IRecogListener listener) {
        mListener = listener;
    }

    /**
     * Starts a session with the recogniser parameters (pid, vad, ...).
     */
    public void start(Map<String, Object> params) {
        if (mReleased) {
            return;
        }
        mListener.onAsrReady();
        mListener.onAsrFinishError(ERROR_NO_SERVICE, "speech recognition service not available");
        mListener.onAsrExit();
    }

    /** Stops listening and lets the session finish. */
    public void stop() {
    }

    /** Drops the session without a result. */
    public void cancel() {
    }

    /** Drops the session after a final result. */
    public void cancel1() {
        cancel();
    }

    /** Frees the recogniser; it cannot be started again. */
    public void release() {
        mReleased = true;
    }
}
