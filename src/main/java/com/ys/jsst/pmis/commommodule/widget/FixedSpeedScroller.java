/*
 * Makes each scroll use mDuration milliseconds whatever duration the caller asks for, so page
 * changes of a ViewPager it drives take the same time.
 */
package com.ys.jsst.pmis.commommodule.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller that animates every page change of a ViewPager over the same fixed duration.
 */
public class FixedSpeedScroller extends Scroller {
    /**
     * Default 1500 ms; setmDuration changes it for scrolls started afterwards.
     */
    private int mDuration = 1500;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setmDuration(int duration) {
        mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration passed in is replaced by mDuration.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
