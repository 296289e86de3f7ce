/*
 * Reports whether a click comes within 500 ms of the last accepted one. A rejected click leaves
 * the stored time unchanged, and that static time is shared by every caller.
 */
package com.lorvavo.people.reading.my.utils;

public class ClickUtil {
    private static long lastClickTime;

    public static boolean isNotFirstClick()
    {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500)
        {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
