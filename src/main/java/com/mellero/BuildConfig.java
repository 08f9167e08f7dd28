package com.mellero;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mellero.gcl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gcl";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "3.0.17";
  public static final String VARIANT = "gcl";
}
