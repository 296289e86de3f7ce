/*
 * Integer ids for this module's data-binding variable names, with 0 reserved as _all.
 */
package com.lorvavo.education.school.cloud.informationmodule;

public class BR {
  public static final int _all = 0;
  public static final int itemEventHandler = 1;
  public static final int model = 2;
  public static final int viewHolder = 3;
}
