/*
 * Constant integer ids, one per bindable variable name, starting at zero.
 */
package com.lorvavo.find;

public class BR {
  public static final int _all = 0;

  public static final int itemEventHandler = 1;

  public static final int model = 2;

  public static final int viewHolder = 3;
}
