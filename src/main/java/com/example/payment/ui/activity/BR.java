/*
 * Integer constants for binding variable names, one id per name.
 */
package com.example.payment.ui.activity;

public class BR {
  public static final int _all = 0;

  public static final int itemEventHandler = 1;

  public static final int model = 2;

  public static final int viewHolder = 3;
}
