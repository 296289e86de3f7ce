package com.ys.checkouttimetable;

/**
 * A generated class to know base classes and fields associated to them
 */
public class BR {
    /**
     * Field id 0; a change with this id counts as a change to the whole object.
     */
    public static final int _all = 0;
    public static final int itemEventHandler = 1;
    public static final int model = 2;
    public static final int viewHolder = 3;
}
