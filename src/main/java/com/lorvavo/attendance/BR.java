/*
 * Integer ids for data-binding variables; _all is 0 and the others count up from 1.
 */
package com.lorvavo.attendance;

public class BR {
    public static final int _all = 0;

    public static final int itemEventHandler = 1;

    public static final int model = 2;

    public static final int viewHolder = 3;
}
