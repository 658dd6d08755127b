package com.cynovio.android.ocr.idcard;

import androidx.annotation.NonNull;

import com.cynovio.android.ocr.OcrResult;

/**
 * Result callback for ID card authentication API
 */
public interface IdCardAuthenticityCallback {
    /**
     * Called when a card authentication request is completed.
     *
     * @param ocrResult API Results of the published api. This API is useful to get HTTP response headers, servers request ID, etc.
     * @param isIdCardAuthenticated result of the badge authentication request.
     */
    void onIdCardAuthenticated(@NonNull OcrResult ocrResult, @NonNull boolean isIdCardAuthenticated);
}
