/*
 * Scales ViewPager pages, and optionally fades them, by their offset from the centered page. Pages
 * more than one page away get 0.7 scale and, with alpha on, 0.5 alpha. Within one page the scale
 * goes linearly from 1 at the center to 0.8 at ±1.
 */
package com.lorvavo.education.school.cloud.informationmodule.transformer;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

/**
 * PageTransformer比例和透明度变化
 */
public class ScaleTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.7f;
    private static final float MIN_ALPHA = 0.5f;
    private static final String TAG = ScaleTransformer.class.getSimpleName();
    private boolean isHaveAlpha;

    public ScaleTransformer() {
        this(true);
    }

    public ScaleTransformer(boolean isHaveAlpha) {
        this.isHaveAlpha = isHaveAlpha;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) { // [-Infinity,-1) or (1,+Infinity]
            // 屏幕外
            if (isHaveAlpha) {
                page.setAlpha(MIN_ALPHA);
            }
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) { // [-1, 1]
            // scaleFactor drives only the alpha, clamped at 0.7: at position 0.2 it is 0.8, and at
            // 0.3 or beyond it is 0.7.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            if (position < 0) {
                // Position is negative here, so 1 + 0.2·position shrinks toward 0.8; for example,
                // -0.5 gives 0.9.
                float scaleX = 1 + 0.2f * position;
                Log.d(TAG, "transformPage: scaleX:" + scaleX);
                page.setScaleX(scaleX);
                page.setScaleY(scaleX);
            } else {
                float scaleX = 1 - 0.2f * position;
                page.setScaleX(scaleX);
                page.setScaleY(scaleX);
            }
            if (isHaveAlpha) {
                // This maps scaleFactor from [0.7, 1] onto alpha [0.5, 1]; for example, a factor
                // of 0.8 gives 0.5 + (0.1 / 0.3) × 0.5 ≈ 0.67.
                float alpha = MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA);
                page.setAlpha(alpha);
            }
        }
    }

}
