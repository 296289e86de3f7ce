/*
 * Assigns the ints 0 through 3 to four names, one each.
 */
package com.lorvavo.education.school.cloud.applicationmodule;

public class BR {
    public static final int _all = 0;

    public static final int itemEventHandler = 1;

    public static final int model = 2;

    public static final int viewHolder = 3;
}
