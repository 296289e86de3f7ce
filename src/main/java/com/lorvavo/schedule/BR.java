/*
 * Fixed integer identifiers, zero through three, one for each named binding variable.
 */
package com.lorvavo.schedule;

public class BR {
  public static final int _all = 0;

  public static final int itemEventHandler = 1;

  public static final int model = 2;

  public static final int viewHolder = 3;
}
