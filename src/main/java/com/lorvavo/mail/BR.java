/*
 * Numeric ids of bindable properties; _all, 0, means every property changed, which the bindings'
 * onChangeToolBar checks for.
 */
package com.lorvavo.mail;

public class BR {
  public static final int _all = 0;

  public static final int itemEventHandler = 1;

  public static final int model = 2;

  public static final int viewHolder = 3;
}
