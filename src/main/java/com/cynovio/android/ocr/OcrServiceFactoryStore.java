package com.cynovio.android.ocr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An interface that store {@link OcrServiceFactory}.
 */
public interface OcrServiceFactoryStore {

    /**
     * Stores an {@link OcrServiceFactory} into the {@link OcrServiceFactoryStore}.
     *
     * @param serviceClass Service Type.
     * @param factory {@link OcrServiceFactory}
     * @param <T> {@link OcrService} generic.
     */
    <T extends OcrService> void put(@NonNull Class<T> serviceClass, @NonNull OcrServiceFactory<T> factory);

    /**
     * Returns the stored {@link OcrServiceFactory}.
     *
     * @param serviceClass Service Type.
     * @param <T> {@link OcrService} generic.
     *
     * @return If the store has the {@link OcrServiceFactory} then it will return, if not it will return as {@code null}.
     */
    @Nullable
    <T extends OcrService> OcrServiceFactory<T> get(Class<T> serviceClass);
}
