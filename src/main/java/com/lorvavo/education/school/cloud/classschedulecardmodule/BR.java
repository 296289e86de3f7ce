/*
 * Integer ids that data binding uses to name bindable fields; _all, value 0, signals that every
 * field of an observed object changed.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule;

public class BR {
  public static final int _all = 0;

  public static final int itemEventHandler = 1;

  public static final int model = 2;

  public static final int viewHolder = 3;
}
