package com.solderen.worker;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.solderen.worker";
  public static final String BUILD_TYPE = "debug";
  public static final String VERSION_NAME = "1.0.17";
  public static final int VERSION_CODE = 18;
}
