package com.lorvavo.education.school.ys;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorvavo.education.school.ys";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Standard";
  public static final int VERSION_CODE = 135;
  public static final String VERSION_NAME = "1.3.5";
}
