/*
 * Fixed library build constants: package name, release build type, debug off and version name.
 */
package com.cynovio.android.ocr.api;

public final class SdkBuildInfo {
  public static final String LIBRARY_PACKAGE = "com.cynovio.android.ocr.api";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "1.8.6";
}
