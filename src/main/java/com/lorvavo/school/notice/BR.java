/*
 * Integer ids for bindable variable names, with _all as zero.
 */
package com.lorvavo.school.notice;

public class BR {
  public static final int _all = 0;

  public static final int itemEventHandler = 1;

  public static final int model = 2;

  public static final int viewHolder = 3;
}
