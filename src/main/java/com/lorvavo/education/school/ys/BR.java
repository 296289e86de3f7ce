/*
 * Integer ids for data-binding variables; zero means every property at once.
 */
package com.lorvavo.education.school.ys;

public class BR {
  public static final int _all = 0;
  
  public static final int itemEventHandler = 1;
  
  public static final int model = 2;
  
  public static final int viewHolder = 3;
}
