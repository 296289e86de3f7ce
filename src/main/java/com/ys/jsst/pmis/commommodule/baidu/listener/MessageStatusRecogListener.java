package com.ys.jsst.pmis.commommodule.baidu.listener;

import android.os.Handler;
import android.os.Message;

import com.ys.jsst.pmis.commommodule.baidu.SDKAnimationView;
import com.ys.jsst.pmis.commommodule.eventbean.VoiceStatus;

import org.greenrobot.eventbus.EventBus;

/**
 * Passes the recogniser's events on as Messages to the screen's Handler: arg1 41 carries a partial
 * result and 6 the final result in obj; the other states carry their name in obj ("asr.end" when a
 * session is over). The waveform follows the states: the view given here, or, without one, the
 * screen that listens for VoiceStatus events.
 */
public class MessageStatusRecogListener implements IRecogListener {
    public static final int STATUS_READY = 2;
    public static final int STATUS_SPEAKING = 3;
    public static final int STATUS_RECOGNITION = 4;
    public static final int STATUS_FINISHED = 6;
    public static final int STATUS_ERROR = 7;
    public static final int STATUS_EXIT = 8;
    public static final int STATUS_PARTIAL = 41;

    private final SDKAnimationView mAnimationView;
    private final Handler mHandler;

    public MessageStatusRecogListener(Handler handler) {
        this(null, handler);
    }

    public MessageStatusRecogListener(SDKAnimationView animationView, Handler handler) {
        mAnimationView = animationView;
        mHandler = handler;
    }

    private void send(int status, String text) {
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage();
            msg.arg1 = status;
            msg.obj = text;
            mHandler.sendMessage(msg);
        }
    }

    /** 1 preparing, 2 recording, 3 idle, 4 recognising, 5 volume. */
    private void showStatus(int type, int volume) {
        if (mAnimationView == null) {
            EventBus.getDefault().post(new VoiceStatus(type, volume));
        } else if (type == 1) {
            mAnimationView.startPreparingAnimation();
        } else if (type == 2) {
            mAnimationView.startRecordingAnimation();
        } else if (type == 3) {
            mAnimationView.resetAnimation();
        } else if (type == 4) {
            mAnimationView.startRecognizingAnimation();
        } else {
            mAnimationView.setCurrentDBLevelMeter(volume);
        }
    }

    @Override
    public void onAsrReady() {
        showStatus(1, 0);
        send(STATUS_READY, "asr.ready");
    }

    @Override
    public void onAsrBegin() {
        showStatus(2, 0);
        send(STATUS_SPEAKING, "asr.begin");
    }

    @Override
    public void onAsrEnd() {
        showStatus(4, 0);
        send(STATUS_RECOGNITION, "asr.recognition");
    }

    @Override
    public void onAsrPartialResult(String result) {
        send(STATUS_PARTIAL, result);
    }

    @Override
    public void onAsrFinalResult(String result) {
        send(STATUS_FINISHED, result);
    }

    @Override
    public void onAsrVolume(int volumePercent) {
        showStatus(5, volumePercent);
    }

    @Override
    public void onAsrFinishError(int errorCode, String description) {
        send(STATUS_ERROR, "asr.error " + errorCode + " " + description);
    }

    @Override
    public void onAsrExit() {
        showStatus(3, 0);
        send(STATUS_EXIT, "asr.end");
    }
}
