/*
 * Maps each OCR service interface to the factory that makes it. The constructor registers the
 * credit card recognition factory, and a later put for the same class replaces the earlier entry.
 */
package com.cynovio.android.ocr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynovio.android.ocr.creditcard.CreditCardRecognitionService;
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionServiceFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Factory registry keyed by service interface, filled with the credit card recognition service.
 */
public class OcrServiceFactoryStoreImpl implements OcrServiceFactoryStore {

    /**
     * ConcurrentHashMap lets registration and lookup run on different threads, and it rejects null
     * keys and null factories.
     */
    public final Map<Class<?>, OcrServiceFactory<?>> factories = new ConcurrentHashMap<>();

    public OcrServiceFactoryStoreImpl() {
        put(CreditCardRecognitionService.class, new CreditCardRecognitionServiceFactory());
    }

    @Override
    public <T extends OcrService> void put(@NonNull Class<T> serviceClass, @NonNull OcrServiceFactory<T> factory) {
        factories.put(serviceClass, factory);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public <T extends OcrService> OcrServiceFactory<T> get(Class<T> serviceClass) {
        // The cast holds because put only stores a factory under its own service class; an
        // unregistered class yields null.
        return (OcrServiceFactory<T>) factories.get(serviceClass);
    }
}
