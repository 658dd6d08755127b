package com.cynovio.android.ocr.idcard;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.cynovio.android.ocr.OcrService;

/**
 * <p>ID card recognition service.</p>
 * <p>Obtain an instance of the ID card recognition service and then call {@link #launch(Activity, IdCardRecognitionCallback)}.</p>
 *
 * <p>Once the operation is complete, the {@link IdCardRecognitionCallback} is invoked with the scan result.</p>
 */
public interface IdCardRecognizer extends OcrService {
    /**
     * Launches the recognition of the ID card.
     *
     * @param activity current activity
     * @param callback result callback for ID card recognition API
     */
    void launch(@NonNull Activity activity, @NonNull IdCardRecognitionCallback callback);
}
