/*
 * Supplies the native-backed OcrDetectorImpl as the OcrDetector implementation.
 */
package com.cynovio.android.ocr.detector;

public class OcrDetectorFactory {

    public OcrDetector create() {
        return new OcrDetectorImpl();
    }

}
