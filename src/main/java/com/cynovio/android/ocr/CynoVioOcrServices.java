package com.cynovio.android.ocr;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynovio.android.audit.AuditReporter;
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionService;
import com.cynovio.android.ocr.creditcard.CreditCardRecognizer;
import com.cynovio.android.ocr.idcard.IdCardAuthenticator;
import com.cynovio.android.ocr.idcard.IdCardAuthenticityService;
import com.cynovio.android.ocr.idcard.IdCardRecognitionService;
import com.cynovio.android.ocr.idcard.IdCardRecognizer;
import com.cynovio.android.ocr.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * The OCR service integration class manages an {@link OcrService} of various OCR service types.
 */
@Keep
public class CynoVioOcrServices {

    /**
     * {@link Context}
     */
    @NonNull
    public final Context context;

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
     * {@link OcrServiceFactoryStore}
     */
    @NonNull
    public final OcrServiceFactoryStore factoryStore;

    /**
     * Get a new {@link Builder} to construct a {@link CynoVioOcrServices}.
     *
     * @param context The {@link Context} to use (This can retrieve an Application Context from this Context).
     *
     * @return an empty {@link Builder} instance.
     */
    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        return new Builder(context);
    }

    /**
     * Constructor.
     *
     * @param context {@link Context}
     * @param appKey  Application Key
     * @param secretKey Secret Key
     */
    public CynoVioOcrServices(@NonNull Context context, @NonNull String appKey, @NonNull String secretKey) {
        // Uses the process-wide store, so factories put there are visible to every
        // CynoVioOcrServices built this way.
        this(context, appKey, secretKey, OcrServiceFactoryStoreProvider.get());
    }

    /**
     * Constructor.
     *
     * @param context     {@link Context}
     * @param appKey      Application Key
     * @param secretKey   Secret Key
     * @param factoryStore {@link OcrServiceFactoryStore}
     */
    public CynoVioOcrServices(@NonNull Context context, @NonNull String appKey, @NonNull String secretKey, @NonNull OcrServiceFactoryStore factoryStore) {
        // Only the application context is kept, so this object never holds an Activity.
        // getContext() returns it, not the context passed in.
        this.context = context.getApplicationContext();
        this.appKey = appKey;
        this.secretKey = secretKey;
        this.factoryStore = factoryStore;
    }

    /**
     * Creates an {@link OcrService} registered with {@link OcrServiceFactoryStore}.
     *
     * @param serviceClass Service Type.
     * @param <T>          Service generic.
     *
     * @return Instance inherited from {@link OcrService}.
     * @throws IllegalStateException thrown if {@link OcrServiceFactory} is not registered/
     * @throws IllegalStateException thrown if a call is made from a background thread.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public <T extends OcrService> T create(@NonNull Class<T> serviceClass) {
        // Runs first, so an off-main-thread call fails before the factory lookup or any usage
        // report.
        Preconditions.checkMainThread("CynoVioOcrServices#create() method should be called from the main thread");

        OcrServiceFactory<T> serviceFactory = factoryStore.get(serviceClass);
        if (serviceFactory == null) {
            // Thrown when no factory was put for exactly this class in the store.
            throw new IllegalStateException("Cannot create an instance of " + serviceClass);
        }

        // Reported only after a factory is found, so failed lookups are never reported. It runs
        // before the factory, so a factory that throws is still reported.
        reportServiceUsage(serviceClass);

        // A new configuration is built per call, and its build() re-checks the keys. An instance
        // made through the public constructor with an empty key fails here rather than at
        // construction.
        return serviceFactory.create(context, OcrConfiguration.newBuilder()
                                                              .appKey(appKey)
                                                              .secretKey(secretKey)
                                                              .build());
    }

    /**
     * Creates an instance of {@link CreditCardRecognitionService}.
     *
     * @return Instance of credit card recognition service.
     */
    public CreditCardRecognitionService createCreditCardRecognitionService() {
        return create(CreditCardRecognitionService.class);
    }

    /**
     * Creates an instance of {@link IdCardAuthenticityService}.
     *
     * @return An instance of {@link IdCardAuthenticityService}
     */
    public IdCardAuthenticityService createIdCardAuthenticityService() {
        return create(IdCardAuthenticityService.class);
    }

    /**
     * Creates an instance of {@link IdCardRecognitionService}.
     *
     * @return An instance of {@link IdCardRecognitionService}
     */
    public IdCardRecognitionService createIdCardRecognitionService() {
        return create(IdCardRecognitionService.class);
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
     * Returns the {@link Context} of this instance.
     *
     * @return {@link Context}
     */
    @NonNull
    public Context getContext() {
        return context;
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
     * Reports which OCR type, UI kind and authenticity kind is being created.
     * Unknown service types are not reported.
     *
     * @param serviceClass Service Type.
     * @param <T>          Service generic.
     */
    private <T extends OcrService> void reportServiceUsage(Class<T> serviceClass) {

        // Every branch that reaches the report assigns all three; unknown types return early.
        final String ocrType;
        final String ui;
        final String authenticity;

        // Matched by class identity, so a subclass or any other service type is not reported.
        if (serviceClass == CreditCardRecognizer.class) {
            ui = "default-ui";
            ocrType = "ocr-credit-card";
            authenticity = null;
        } else if (serviceClass == CreditCardRecognitionService.class) {
            ui = "custom-ui";
            ocrType = "ocr-credit-card";
            authenticity = null;
        } else if (serviceClass == IdCardRecognizer.class) {
            ui = "default-ui";
            ocrType = "ocr-id-card";
            authenticity = null;
        } else if (serviceClass == IdCardRecognitionService.class) {
            ui = "custom-ui";
            ocrType = "ocr-id-card";
            authenticity = null;
        } else if (serviceClass == IdCardAuthenticator.class) {
            // Authenticators carry no UI kind; recognizers carry no authenticity kind.
            ui = null;
            ocrType = "ocr-id-card";
            authenticity = "default-authenticity";
        } else if (serviceClass == IdCardAuthenticityService.class) {
            ui = null;
            ocrType = "ocr-id-card";
            authenticity = "custom-authenticity";
        } else {
            return;
        }

        // Null values are left out, so the map has one entry. For example, IdCardAuthenticator
        // gives {"authenticity": "default-authenticity"} with type "ocr-id-card".
        Map<String, Object> attributes = new HashMap<>();
        if (ui != null) {
            attributes.put("ui", ui);
        }
        if (authenticity != null) {
            attributes.put("authenticity", authenticity);
        }

        AuditReporter.report(context, ocrType, attributes);
    }

    /**
     * Builder class of {@link CynoVioOcrServices}.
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
            this.appKey = appKey;
            return this;
        }

        /**
         * Build a new {@link CynoVioOcrServices} from this instance.
         *
         * @return an {@link CynoVioOcrServices} with the options that this instance has.
         */
        @NonNull
        public CynoVioOcrServices build() {
            // Only the builder validates the keys; the public constructors accept whatever is
            // passed.
            Preconditions.checkNotNullOrEmpty(appKey, "App key cannot be null or empty.");
            Preconditions.checkNotNullOrEmpty(secretKey, "Secret key cannot be null or empty.");

            return new CynoVioOcrServices(context, appKey, secretKey);
        }

        /**
         * Creates an {@link OcrService}.
         *
         * @param serviceClass Service Type.
         * @param <T>          Service generic.
         *
         * @return Instance inherited from {@link OcrService}.
         * @throws IllegalStateException thrown if {@link OcrServiceFactory} is not registered.
         */
        @CallSuper
        @NonNull
        public <T extends OcrService> T create(@NonNull Class<T> serviceClass) {
            // Every Builder create method builds a new CynoVioOcrServices, re-validating the keys
            // each time.
            return build().create(serviceClass);
        }

        /**
         * Creates an instance of {@link CreditCardRecognitionService}.
         *
         * @return Instance of credit card recognition service.
         */
        public CreditCardRecognitionService createCreditCardRecognitionService() {
            return build().createCreditCardRecognitionService();
        }

        /**
         * Creates an instance of {@link IdCardAuthenticityService}.
         *
         * @return An instance of {@link IdCardAuthenticityService}
         */
        @NonNull
        public IdCardAuthenticityService createIdCardAuthenticityService() {
            return build().createIdCardAuthenticityService();
        }

        /**
         * Creates an instance of {@link IdCardRecognitionService}.
         *
         * @return An instance of {@link IdCardRecognitionService}
         */
        @NonNull
        public IdCardRecognitionService createIdCardRecognitionService() {
            return build().createIdCardRecognitionService();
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
