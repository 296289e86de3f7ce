// Stand-in for the iFlytek MSC speech synthesizer (a cloud speech service that can't be had here).
// It keeps the parameters and plays no sound: a text is "spoken" over a time that grows with its
// length and the "speed" parameter, with the listener told of begin, progress, pause, resume and
// the end, on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private static final int STEPS = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private SynthesizerListener listener;
    private String text;
    private int step;
    private boolean speaking;
    private boolean paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!speaking || paused) return;
            step++;
            int percent = step * 100 / STEPS;
            int pos = text.length() * step / STEPS;
            if (listener != null) {
                listener.onBufferProgress(percent, 0, pos, null);
                listener.onSpeakProgress(percent, 0, pos);
            }
            if (step >= STEPS) {
                speaking = false;
                if (listener != null) listener.onCompleted(null);
            } else {
                handler.postDelayed(this, stepMillis());
            }
        }
    };

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener initListener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (initListener != null) {
            synthesizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(0);
                }
            });
        }
        return synthesizer;
    }

    /**
     * Sets one parameter; the key "params" with null clears them all.
     */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    /**
     * Starts speaking text, ending any earlier text; returns 0, or 20009 for an empty text.
     */
    public int startSpeaking(String text, SynthesizerListener listener) {
        if (text == null || text.isEmpty()) return 20009;
        handler.removeCallbacks(tick);
        this.text = text;
        this.listener = listener;
        step = 0;
        speaking = true;
        paused = false;
        if (listener != null) listener.onSpeakBegin();
        handler.postDelayed(tick, stepMillis());
        return 0;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void pauseSpeaking() {
        if (speaking && !paused) {
            paused = true;
            handler.removeCallbacks(tick);
            if (listener != null) listener.onSpeakPaused();
        }
    }

    public void resumeSpeaking() {
        if (speaking && paused) {
            paused = false;
            if (listener != null) listener.onSpeakResumed();
            handler.postDelayed(tick, stepMillis());
        }
    }

    public void stopSpeaking() {
        handler.removeCallbacks(tick);
        speaking = false;
        paused = false;
    }

    public boolean destroy() {
        stopSpeaking();
        listener = null;
        return true;
    }

    /**
     * About 4 characters a second at speed 50, twice as fast at 100.
     */
    private long stepMillis() {
        int speed = 50;
        try {
            speed = Integer.parseInt(params.get("speed"));
        } catch (Exception ignored) {
        }
        speed = Math.max(1, Math.min(100, speed));
        return Math.max(1, text.length() * 250L * 50 / speed / STEPS);
    }
}
