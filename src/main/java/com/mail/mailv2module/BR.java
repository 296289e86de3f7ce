/*
 * Integer ids for the data-binding variable names used in this module.
 */
package com.mail.mailv2module;

public class BR {
    public static final int _all = 0;
    public static final int itemEventHandler = 1;
    public static final int model = 2;
    public static final int viewHolder = 3;
}
