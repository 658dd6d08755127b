/*
 * Loads the ocr_detector shared library through System.loadLibrary.
 */
package com.cynovio.android.ocr.detector;

public class NativeLoader {

    public static void loadNativeLibrary() {
        System.loadLibrary("ocr_detector");
    }
}
