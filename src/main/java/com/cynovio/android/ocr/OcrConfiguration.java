package com.cynovio.android.ocr;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.cynovio.android.ocr.utils.Preconditions;

/**
 * Represents configuration information for each OCR service.
 */
@Keep
public class OcrConfiguration {

    /**
     * Application key.
     */
    @NonNull
    public final String appKey;

    /**
     * Secret key.
     */
    @NonNull
    public final String secretKey;

    /**
     * Get a new {@link Builder} to construct a {@link OcrConfiguration}.
     *
     * @return an empty {@link Builder} instance.
     */
    public static Builder newBuilder() {
        // Both keys start null, so build() fails until appKey and secretKey are both set.
        return new Builder();
    }

    /**
     * Constructor.
     *
     * @param appKey Application key.
     * @param secretKey Secret key.
     */
    public OcrConfiguration(@androidx.annotation.NonNull String appKey, @androidx.annotation.NonNull String secretKey) {
        // No check here; only Builder.build() rejects a null or empty key.
        this.appKey = appKey;
        this.secretKey = secretKey;
    }

    /**
     * Returns an app key of this instance.
     * An application key is obtained from the NHN Cloud and is valid within the application.
     *
     * @return an app key.
     */
    @NonNull
    public String getAppKey() {
        return appKey;
    }

    /**
     * Returns a secret key of this instance.
     * An application key is obtained from the NHN Cloud and is valid within the application.
     *
     * @return a secret key.
     */
    @NonNull
    public String getSecretKey() {
        return secretKey;
    }

    /**
     * Builder class of {@link OcrConfiguration}.
     */
    public static class Builder {

        /**
         * Application key.
         */
        @androidx.annotation.Nullable
        public String appKey;

        /**
         * Secret key.
         */
        @androidx.annotation.Nullable
        public String secretKey;

        /**
         * Constructor.
         */
        public Builder() {
        }

        /**
         * Set up an app key.
         * An application key is obtained from the NHN Cloud and is valid within the application.
         *
         * @param appKey An app key.
         *
         * @return this instance.
         */
        @NonNull
        public Builder appKey(@NonNull String appKey) {
            // Stored as given; validation waits for build().
            this.appKey = appKey;
            return this;
        }

        /**
         * Build a new {@link OcrConfiguration} from this instance.
         *
         * @return an {@link OcrConfiguration} with the options that this instance has.
         */
        @NonNull
        public OcrConfiguration build() {
            // The app key is checked before the secret key, so when both are missing the message
            // names the app key.
            Preconditions.checkNotNullOrEmpty(appKey, "App key cannot be null or empty.");
            Preconditions.checkNotNullOrEmpty(secretKey, "Secret key cannot be null or empty.");

            return new OcrConfiguration(appKey, secretKey);
        }

        /**
         * Set up a secret key.
         * An application key is obtained from the NHN Cloud and is valid within the application.
         *
         * @param secretKey A secret key.
         *
         * @return this instance.
         */
        @NonNull
        public Builder secretKey(@NonNull String secretKey) {
            this.secretKey = secretKey;
            return this;
        }
    }
}
