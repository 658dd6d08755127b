package com.cynovio.android.ocr;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynovio.android.ocr.creditcard.CreditCardRecognitionCallback;
import com.cynovio.android.ocr.creditcard.CreditCardRecognizer;
import com.cynovio.android.ocr.idcard.IdCardAuthenticator;
import com.cynovio.android.ocr.idcard.IdCardRecognitionCallback;
import com.cynovio.android.ocr.idcard.IdCardRecognizer;
import com.cynovio.android.ocr.utils.Preconditions;

/**
 * This is the main class that starts each OCR service.
 */
public class CynoVioOcr {

    /**
     * OCR service integration class.
     */
    public final CynoVioOcrServices services;

    /**
     * Get a new {@link Builder} to construct a {@link CynoVioOcr}.
     *
     * @param context The {@link Context} to use (This can retrieve an Application Context from this Context).
     *
     * @return an empty {@link Builder} instance.
     */
    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        // The builder keeps the context as given; CynoVioOcrServices swaps it for the application
        // context when it is built.
        return new Builder(context);
    }

    /**
     * Constructor.
     *
     * @param services OCR service integration class.
     */
    public CynoVioOcr(@NonNull CynoVioOcrServices services) {
        // Every getter below delegates to this object, so the keys and context come only from
        // here.
        this.services = services;
    }

    /**
     * Creates the {@link CreditCardRecognizer} that recognize information of the credit card.
     *
     * @return {@link CreditCardRecognizer}
     */
    @NonNull
    public CreditCardRecognizer createCreditCardRecognizer() {
        // Each call makes a new instance. It must run on the main thread and throws
        // IllegalStateException when no factory is registered for the type.
        return services.create(CreditCardRecognizer.class);
    }

    /**
     * Creates the {@link IdCardAuthenticator} that authenticate information of the ID Card.
     *
     * @return {@link IdCardAuthenticator}
     */
    @NonNull
    public IdCardAuthenticator createIdCardAuthenticator() {
        return services.create(IdCardAuthenticator.class);
    }

    /**
     * Creates the {@link IdCardRecognizer} that recognize information of the ID Card.
     *
     * @return {@link IdCardRecognizer}
     */
    @NonNull
    public IdCardRecognizer createIdCardRecognizer() {
        return services.create(IdCardRecognizer.class);
    }

    /**
     * Returns an app key of this instance.
     * An application key is obtained from the NHN Cloud and is valid within the application.
     *
     * @return an app key.
     */
    @NonNull
    public String getAppKey() {
        return services.getAppKey();
    }

    /**
     * Returns the {@link Context} of this instance.
     *
     * @return {@link Context}
     */
    @NonNull
    public Context getContext() {
        return services.getContext();
    }

    /**
     * Returns a secret key of this instance.
     * An application key is obtained from the NHN Cloud and is valid within the application.
     *
     * @return a secret key.
     */
    @NonNull
    public String getSecretKey() {
        return services.getSecretKey();
    }

    /**
     * Builder class of {@link CynoVioOcr}.
     */
    public static final class Builder {

        /**
         * {@link Context}
         */
        @NonNull
        public final Context context;

        /**
         * Application key.
         */
        @Nullable
        public String appKey;

        /**
         * Secret key.
         */
        @Nullable
        public String secretKey;

        /**
         * Constructor.
         *
         * @param context {@link Context}
         */
        public Builder(@NonNull Context context) {
            this.context = context;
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
            // The value is stored unchecked; null or empty is rejected only when build() runs.
            this.appKey = appKey;
            return this;
        }

        /**
         * Build a new {@link CynoVioOcr} from this instance.
         *
         * @return an {@link CynoVioOcr} with the options that this instance has.
         */
        @NonNull
        public CynoVioOcr build() {
            // Both keys are required. The app key is checked first, so when both are missing the
            // error names the app key.
            Preconditions.checkNotNullOrEmpty(appKey, "App key cannot be null or empty.");
            Preconditions.checkNotNullOrEmpty(secretKey, "Secret key cannot be null or empty.");
            return new CynoVioOcr(new CynoVioOcrServices(context, appKey, secretKey));
        }

        /**
         * Creates the {@link CreditCardRecognizer} that recognize information of the credit card.
         *
         * @return {@link CreditCardRecognizer}
         */
        @NonNull
        public CreditCardRecognizer createCreditCardRecognizer() {
            // Each Builder create or launch call runs build() again, so it yields a fresh
            // CynoVioOcr and re-validates the keys every time.
            return build().createCreditCardRecognizer();
        }

        /**
         * Creates the {@link IdCardAuthenticator} that authenticate information of the ID Card.
         *
         * @return {@link IdCardAuthenticator}
         */
        @NonNull
        public IdCardAuthenticator createIdCardAuthenticator() {
            return build().createIdCardAuthenticator();
        }

        /**
         * Creates the {@link IdCardRecognizer} that recognize information of the ID Card.
         *
         * @return {@link IdCardRecognizer}
         */
        @NonNull
        public IdCardRecognizer createIdCardRecognizer() {
            return build().createIdCardRecognizer();
        }

        /**
         * After setting the option, launch {@link CreditCardRecognizer}.
         *
         * @param activity {@link Activity}
         * @param callback {@link CreditCardRecognitionCallback}
         */
        public void launchCreditCardRecognizer(@NonNull Activity activity, @NonNull CreditCardRecognitionCallback callback) {
            // This is built and launched in one call, so it inherits the main-thread requirement
            // of create().
            createCreditCardRecognizer().launch(activity, callback);
        }

        /**
         * After setting the option, launch {@link IdCardRecognizer}.
         *
         * @param activity {@link Activity}
         * @param callback {@link IdCardRecognitionCallback}
         */
        public void launchIdCardRecognizer(@NonNull Activity activity, @NonNull IdCardRecognitionCallback callback) {
            createIdCardRecognizer().launch(activity, callback);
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
