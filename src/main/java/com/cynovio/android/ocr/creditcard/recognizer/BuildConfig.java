package com.cynovio.android.ocr.creditcard.recognizer;

/**
 * The type Build config.
 */
public final class BuildConfig {
    /**
     * The constant DEBUG.
     */
    public static final boolean DEBUG = false;

    /**
     * The constant LIBRARY_PACKAGE_NAME.
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.cynovio.android.ocr.creditcard.recognizer";

    /**
     * The constant BUILD_TYPE.
     */
    public static final String BUILD_TYPE = "release";

    /**
     * The constant VERSION_NAME.
     */
    public static final String VERSION_NAME = "1.8.6";
}
