/*
 * Integer ids for the data-binding variables used in this module; _all (0) stands for all
 * properties at once.
 */
package com.lorvavo.education.school.cloud.homepage;

public class BR {
  public static final int _all = 0;

  public static final int itemEventHandler = 1;

  public static final int model = 2;

  public static final int viewHolder = 3;
}
