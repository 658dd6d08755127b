package com.cynovio.android.ocr;

import androidx.annotation.NonNull;

/**
 * Provider that provides {@link OcrServiceFactoryStore}.
 */
public class OcrServiceFactoryStoreProvider {

    /**
     * Returns an instance of the {@link OcrServiceFactoryStore}.
     *
     * @return a single instance of the {@link OcrServiceFactoryStore}.
     */
    @NonNull
    public static OcrServiceFactoryStore get() {
        // Always the same store. It is created once when Holder is first initialized, and the JVM
        // makes that initialization thread-safe.
        return Holder.getInstance();
    }

    /**
     * Singleton instance holder.
     */
    public static final class Holder {

        /**
         * Single instance.
         */
        @NonNull
        public static final OcrServiceFactoryStore INSTANCE = new OcrServiceFactoryStoreImpl();

        /**
         * Returns an instance of the {@link OcrServiceFactoryStore}.
         *
         * @return a single instance of the {@link OcrServiceFactoryStore}.
         */
        @NonNull
        public static OcrServiceFactoryStore getInstance() {
            return INSTANCE;
        }
    }
}
