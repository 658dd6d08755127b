package com.cynovio.android.ocr;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Interface definition of a factory that creates an {@link OcrService}.
 */
@Keep
public interface OcrServiceFactory<T extends OcrService> {

    /**
     * Creates an {@link OcrService} entity.
     *
     * @param context Application {@link Context}
     * @param configuration {@link OcrConfiguration}
     *
     * @return {@link OcrService}
     */
    @NonNull
    T create(@NonNull Context context, @NonNull OcrConfiguration configuration);
}
