package com.cynovio.android.ocr.idcard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynovio.android.ocr.OcrResult;

/**
 * Result callback for ID card recognition API
 */
public interface IdCardRecognitionCallback {
    /**
     * Called when a card recognition request is completed.
     *
     * @param ocrResult API Results of the published api. This API is useful to get HTTP response headers, servers request ID, etc.
     * @param data      result of the badge recognition request.
     */
    void onIdCardRecognized(@NonNull OcrResult ocrResult, @Nullable IdCardData data);
}
