/*
 * Draws a 120-degree open arc and returns one endlessly repeating rotation animator for the target
 * view.
 */
package com.common.widget.refreshrecyclerview.progressindicator.indicator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class SemiCircleSpinIndicator extends BaseIndicatorController {

    @Override
    public void draw(Canvas canvas, Paint paint) {
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        // Sweeps from -60 to +60 degrees; useCenter false keeps it an arc, not a wedge.
        canvas.drawArc(rectF, -60,120, false, paint);
    }

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();

        // One full turn every 600 ms; start() runs here, so the returned animator is already
        // running.
        ObjectAnimator animator = ObjectAnimator.ofFloat(getTarget(), "rotation", 0, 180, 360);
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        animators.add(animator);
        return animators;
    }
}
