/*
 * Debounces clicks. A call within 500 ms of the last accepted click returns true. Any other call
 * records the current time and returns false.
 */
package com.ys.jsst.pmis.commommodule.utils;

public class ClickUtil {

    private static long lastClickTime;

    public static boolean isNotFirstClick() {
        long time = System.currentTimeMillis();
        boolean flag = false;
        if ( time - lastClickTime < 500) {
            flag = true;
        }else{
            lastClickTime=time;
        }
        return flag;
    }
}
