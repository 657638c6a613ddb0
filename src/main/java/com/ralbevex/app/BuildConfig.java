package com.ralbevex.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralbevex.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ZH_APP";
  public static final int VERSION_CODE = 38;
  public static final String VERSION_NAME = "0.1.21.3";
}
