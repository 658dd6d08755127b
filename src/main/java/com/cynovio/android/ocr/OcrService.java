package com.cynovio.android.ocr;

import androidx.annotation.Keep;

/**
 * Interface that supports for OCR.
 */
@Keep
public interface OcrService {
}
