package com.cyreto.compass.xiexin;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyreto.compass.xiexin";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "appStore";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "1.0.0";
}
