package com.cyreto.compass.xiexin;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Custom permission string scoped to the app package, for JPush messages.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.cyreto.compass.xiexin.permission.JPUSH_MESSAGE";
  }
}
