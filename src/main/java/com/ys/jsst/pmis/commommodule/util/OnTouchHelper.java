/*
 * Sorts one touch gesture into a numeric type that callers read from the public fields. DOWN
 * resets all state and posts a runnable that flags a long press after the system timeout. The
 * first MOVE past the touch slop cancels that runnable, fixes the direction once and sets type to
 * direction + 1, plus 5 if the long press had fired, plus 100 if handleForceTouch was called since
 * DOWN. UP or CANCEL with no such move sets type to 1.
 */
package com.ys.jsst.pmis.commommodule.util;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.lorvavo.application.AppContext;

/**
 * onTouchEvent 手势处理
 */

public class OnTouchHelper {
    private static OnTouchHelper onTouchHelper;
    private float startX;
    private float startY;
    /**
     * Once true, later MOVE events skip classification until the next DOWN, so type is set at most
     * once per gesture.
     */
    public boolean isMove;
    public int type;

    private LongClickRunnable myLongClickRunnable;

    private boolean myLongClickPerformed;
    private static final int IS_FORCE_OPERATION = 100;
    /**
     * Reset to 0 on each DOWN, so handleForceTouch must be called after DOWN to count.
     */
    public int isForceTouch = 0;

    private int direction;

    public static OnTouchHelper getIntance() {
        if (onTouchHelper == null) {
            onTouchHelper = new OnTouchHelper();
        }
        return onTouchHelper;
    }


    public void handleDispatchTouchEvent(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                releaseTouch(view);
                Log.d("touch", "                                 ACTION_DOWN  ");
                startX = event.getX();
                startY = event.getY();
                postLongClickRunnable(view);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A gesture with no move past the slop ends as type 1.
                if (type == 0) {
                    type = 1;
                }
                Log.d("touch", "                                " + "ACTION_UP");
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isMove) {
                    int mTouchSlop = ViewConfiguration.get(AppContext.getmAppContext()).getScaledTouchSlop();
                    // Squares the sum |dx| + |dy| and compares it with slop squared, so this tests
                    // the sum against the slop. With a slop of 8, dx 5 and dy 4 give 81 > 64,
                    // which counts as a move.
                    isMove = Math.pow(Math.abs(startX - event.getX()) + Math.abs(startY - event.getY()), 2) > mTouchSlop * mTouchSlop ? true : false;

                    if (isMove) {
                        if (myLongClickRunnable != null) {
                            view.removeCallbacks(myLongClickRunnable);
                        }
                        int tmp = isRightLeft(startX, startY, event);
                        if (myLongClickPerformed) {
                            // Example: a left swipe (direction 1) after a long press with force
                            // touch gives 1 + 5 + 1 + 100 = 107, and without a long press or force
                            // it gives 2.
                            type = (tmp + 5) + 1 + isForceTouch;
                        } else {
                            type = tmp + 1 + isForceTouch;
                        }
                    }
                }
                Log.d("touch", "                                 ACTION_MOVE  " + type + "   " + isMove + "   ");
                break;
        }
    }

    public void handleForceTouch() {
        isForceTouch = IS_FORCE_OPERATION;
    }

    private void releaseTouch(View view) {
        isForceTouch = 0;
        startX = 0f;
        startY = 0f;
        isMove = false;
        type = 0;
        myLongClickPerformed = false;
        if (myLongClickRunnable != null) {
            view.removeCallbacks(myLongClickRunnable);
        }
        direction = 0;
    }


    private void postLongClickRunnable(View view) {
        myLongClickPerformed = false;
        if (myLongClickRunnable == null) {
            myLongClickRunnable = new LongClickRunnable();
        }
        // The runnable only sets the flag. It is removed when the finger moves past the slop or a
        // new DOWN arrives.
        view.postDelayed(myLongClickRunnable, ViewConfiguration.getLongPressTimeout());
    }

    private class LongClickRunnable implements Runnable {
        @Override
        public void run() {
            Log.d("touch", "LongClickRunnable");
            myLongClickPerformed = true;
        }
    }

    /**
     * 判断滑动的方向
     *
     * @param startX
     * @param startY
     * @param event
     * @return 0:无方向 1:向左 2:向上 3:向右 4:向下
     */
    private int isRightLeft(float startX, float startY, MotionEvent event) {

        // The direction is worked out only while it is still 0. An equal horizontal and vertical
        // distance leaves it 0, which yields type 1, or 6 after a long press.
        if (direction == 0) {
            if (Math.abs(startX - event.getX()) > Math.abs(startY - event.getY())) {
                if (startX > event.getX()) {
                    direction = 1;
                } else if (startX < event.getX()) {
                    direction = 3;
                } else {
                    direction = 0;
                }
            } else if (Math.abs(startX - event.getX()) < Math.abs(startY - event.getY())) {
                if (startY > event.getY()) {
                    direction = 2;
                } else if (startY < event.getY()) {
                    direction = 4;
                } else {
                    direction = 0;
                }
            } else {
                direction = 0;
            }
        }
        LogUtil.d("isRightLeft  " + Math.abs(startX - event.getX()) + "  " + Math.abs(startY - event.getY())+ "   " + direction);
        return direction;
    }
}
