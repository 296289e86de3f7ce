/*
 * Draws nine evenly spaced bars, each centred vertically, whose heights follow the current state.
 * Each start method stores the new state and its start time. onDraw then derives every bar's
 * height from that state, the time elapsed since the start and, while recording, the stored
 * volume. While the state is not idle and the view is visible, each onDraw posts the next frame 50
 * ms later, so the bars keep moving without any outside timer.
 */
package com.ys.jsst.pmis.commommodule.baidu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The speech input animation: a row of bars. Initializing and preparing pulse them slowly,
 * recording follows the volume given to setCurrentDBLevelMeter (0-100), recognizing runs a wave
 * across them, and resetAnimation stops and flattens them.
 */
public class SDKAnimationView extends View {
    private static final int IDLE = 0;
    private static final int INITIALIZING = 1;
    private static final int PREPARING = 2;
    private static final int RECORDING = 3;
    private static final int RECOGNIZING = 4;
    private static final int BARS = 9;
    /**
     * 50 ms between frames is about 20 frames a second.
     */
    private static final long FRAME_MS = 50;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = IDLE;
    /**
     * The volume as a fraction from 0 to 1; only the recording state reads it.
     */
    private float level;
    private long startTime;

    public SDKAnimationView(Context context) {
        super(context);
        paint.setColor(0xFF397FF9);
    }

    public SDKAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF397FF9);
    }

    public SDKAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFF397FF9);
    }

    public void startInitializingAnimation() {
        start(INITIALIZING);
    }

    public void startPreparingAnimation() {
        start(PREPARING);
    }

    public void startRecordingAnimation() {
        start(RECORDING);
    }

    public void startRecognizingAnimation() {
        start(RECOGNIZING);
    }

    public void resetAnimation() {
        state = IDLE;
        level = 0;
        invalidate();
    }

    /** @param volume the input volume in percent, 0 to 100 */
    public void setCurrentDBLevelMeter(float volume) {
        // Out-of-range input is clamped first, so 150 gives 1.0 and -5 gives 0.
        level = Math.max(0, Math.min(100, volume)) / 100f;
        invalidate();
    }

    private void start(int newState) {
        state = newState;
        // Resetting the start time restarts the pulse or wave from phase zero on every state
        // change.
        startTime = System.currentTimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Nothing is drawn before layout has given the view a size.
        if (w == 0 || h == 0) {
            return;
        }
        // Each bar is half its slot wide and centred in it; with w = 90, slot is 10, barWidth is 5
        // and bar 0 starts at 2.5.
        float slot = w / (float) BARS;
        float barWidth = slot / 2;
        float t = (System.currentTimeMillis() - startTime) / 1000f;
        for (int i = 0; i < BARS; i++) {
            float amount;
            switch (state) {
                case INITIALIZING:
                case PREPARING:
                    // The height swings between 0.05 and 0.35 of h, repeating about every 2.1 s
                    // (2π / 3).
                    amount = 0.2f + 0.15f * (float) Math.sin(t * 3);
                    break;
                case RECORDING:
                    // BARS / 2 is 4 in integer division, so bar 4 gets the full level; at full
                    // volume the centre bar fills h and bar 0 reaches 0.1 + 0.9 × 5/9 = 0.6 of h.
                    amount = 0.1f + 0.9f * level * (1 - Math.abs(i - BARS / 2) / (float) BARS);
                    break;
                case RECOGNIZING:
                    // Heights range from 0 to 0.6 of h, and each bar lags its left neighbour by
                    // 0.8 rad, so the wave runs across the row.
                    amount = 0.3f + 0.3f * (float) Math.sin(t * 8 - i * 0.8f);
                    break;
                default:
                    amount = 0.05f;
                    break;
            }
            // The 2 px floor keeps even near-zero bars visible.
            float barHeight = Math.max(2, h * amount);
            float left = i * slot + (slot - barWidth) / 2;
            canvas.drawRect(left, (h - barHeight) / 2, left + barWidth, (h + barHeight) / 2, paint);
        }
        // The frame loop stops once idle or hidden; only the next draw restarts it.
        if (state != IDLE && getVisibility() == VISIBLE) {
            postInvalidateDelayed(FRAME_MS);
        }
    }
}
