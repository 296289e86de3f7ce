/*
 * Integer ids for binding variables; _all is the id the binding classes' change handlers test for.
 */
package com.lorvavo.smartpenmodule;

public class BR {
  public static final int _all = 0;
  public static final int itemEventHandler = 1;
  public static final int model = 2;
  public static final int viewHolder = 3;
}
