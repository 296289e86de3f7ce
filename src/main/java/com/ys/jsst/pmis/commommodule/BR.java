/*
 * Integer ids for binding variables, with _all equal to zero.
 */
package com.ys.jsst.pmis.commommodule;

public class BR {
    public static final int _all = 0;
    public static final int itemEventHandler = 1;
    public static final int model = 2;
    public static final int viewHolder = 3;
}
