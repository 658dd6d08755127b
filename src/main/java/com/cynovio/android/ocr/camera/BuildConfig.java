package com.cynovio.android.ocr.camera;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.cynovio.android.ocr.camera";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.8.6";
}
