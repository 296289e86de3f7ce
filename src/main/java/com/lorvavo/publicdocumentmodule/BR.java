/*
 * Holds four fixed int ids, from _all as zero through viewHolder as three.
 */
package com.lorvavo.publicdocumentmodule;

public class BR {
    public static final int _all = 0;
    public static final int itemEventHandler = 1;
    public static final int model = 2;
    public static final int viewHolder = 3;
}
