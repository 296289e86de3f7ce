/*
 * Maps four names to fixed int constants, 0 through 3.
 */
package com.lorvavo.publicdoc_rg;

public class BR {
    public static final int _all = 0;
    public static final int itemEventHandler = 1;
    public static final int model = 2;
    public static final int viewHolder = 3;
}
