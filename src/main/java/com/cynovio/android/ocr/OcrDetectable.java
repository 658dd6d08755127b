/*
 * Lets a component be told whether something is currently detected.
 */
package com.cynovio.android.ocr;

public interface OcrDetectable {

    void setDetected(boolean isDetected);
}
