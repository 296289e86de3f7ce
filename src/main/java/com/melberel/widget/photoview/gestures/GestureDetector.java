/*
 * Contract for feeding in touch events, asking whether a scale or drag is in progress, and setting
 * the gesture listener.
 */
package com.melberel.widget.photoview.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    boolean isDragging();

    void setOnGestureListener(OnGestureListener listener);
}
