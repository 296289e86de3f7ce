/*
 * Reduces the raw angles from OrientationEventListener callbacks to one of 0, 90, 180 or 270,
 * which callers can read at any time through getScreenOrientation. One shared instance is created
 * lazily under the class lock. The value starts at 0 and changes only when a callback arrives, and
 * the platform sends callbacks only after enable() has been called on the instance.
 */
package com.lorvavo.people.reading.my.photo;

import android.content.Context;
import android.view.OrientationEventListener;

public  class MyOrientationDetector extends OrientationEventListener {
    //屏幕旋转角度
    private int mScreenOrientation= 0;
    /**
     * Keeps the Context from the first getInstance call; later calls return this instance and
     * ignore their argument.
     */
    private static MyOrientationDetector mMyOrientationDetector=null;

    public int getScreenOrientation() {
        return mScreenOrientation;
    }

    private MyOrientationDetector(Context context){
        super(context);
    }
    public static synchronized MyOrientationDetector getInstance(Context context) {
        if(mMyOrientationDetector==null){
            mMyOrientationDetector=new MyOrientationDetector(context);
        }
        return mMyOrientationDetector;
    }

    /**
     * Branches are checked in order, so shared bounds go to the earlier one: 45 gives 0 and 135
     * gives 90, and 225 gives 180.
     */
    @Override
    public void onOrientationChanged(int orientation) {
        //下面区分方向，未知方向按0处理
        if (orientation == ORIENTATION_UNKNOWN
                || (orientation >= 0 && orientation <= 45) || (orientation >= 315 && orientation <= 360)) {
            mScreenOrientation = 0;
        } else if (orientation >= 45 && orientation <= 135) {
            mScreenOrientation = 90;
        } else if (orientation >= 135 && orientation <= 225) {
            mScreenOrientation = 180;
        } else if (orientation >= 225 && orientation <= 315) {
            mScreenOrientation = 270;
        }
    }
}
