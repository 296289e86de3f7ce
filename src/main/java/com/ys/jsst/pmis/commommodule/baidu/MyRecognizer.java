package com.ys.jsst.pmis.commommodule.baidu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ys.jsst.pmis.commommodule.baidu.listener.IRecogListener;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for the Baidu speech recogniser wrapper. Baidu's recognition service (an outside cloud
 * service with its device SDK) and the microphone cannot be had here: a session started with
 * start() hears the words said with {@link #say} (the speaker, played by a test) and reports them
 * as its partial and final result; with nothing said it ends at once with an error saying the
 * service is not available, and the screens that use it keep running.
 */
public class MyRecognizer {
    public static final int ERROR_NO_SERVICE = 2;

    /** What the speaker says next, one utterance a session. */
    private static final Queue<String> SPOKEN = new ConcurrentLinkedQueue<>();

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
        final String words = SPOKEN.poll();
        // The session reports after the caller's own work, as a recogniser that listens does.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mListener.onAsrReady();
                if (words == null) {
                    mListener.onAsrFinishError(ERROR_NO_SERVICE, "speech recognition service not available");
                } else {
                    mListener.onAsrBegin();
                    mListener.onAsrPartialResult(words);
                    mListener.onAsrEnd();
                    mListener.onAsrFinalResult(words);
                }
                mListener.onAsrExit();
            }
        });
    }

    /** The speaker says these words; the next session hears them. */
    public static void say(String words) {
        SPOKEN.add(words);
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
