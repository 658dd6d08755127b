package com.prironex;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean DEBUG_ENABLE = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.prironex";
  public static final String BUILD_TYPE = "release";
}
