package com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Runs fingerprint authentication and reports the results to a callback.
 */
public class FingerprintHelper {
    public static final String TAG = "FingerprintHelper";

    public Context context;
    public FingerprintManager fingerprintManager;
    public CancellationSignal cancellationSignal;
    public FingerprintCallback callback;
    /**
     * Set just before a cancel requested here and cleared on each start. It keeps the error that
     * the cancellation itself triggers from being reported to the callback.
     */
    public boolean selfCancelled;

    /**
     * Creates a new builder.
     *
     * @return the builder
     */
    public static FingerprintHelper.Builder newBuilder(Context context) {
        return new FingerprintHelper.Builder(context);
    }

    /**
     * The manager and callback stay null unless set on the builder. startListening needs the
     * manager, and every authentication event needs the callback.
     */
    private FingerprintHelper(Builder builder) {
        this.context = builder.context;
        this.fingerprintManager = builder.fingerPrintManager;
        this.callback = builder.callback;
    }

    /**
     * Fingerprint helper Builder.
     */
    public static class Builder {
        public Context context;
        public FingerprintManager fingerPrintManager;
        public FingerprintCallback callback;

        private Builder(Context context) {
            this.context = context;
            this.fingerPrintManager = null;
            this.callback = null;
        }

        /**
         * Set the Fingerprint Manager.
         *
         * @return the Fingerprint Helper Builder
         */
        public FingerprintHelper.Builder setFingerprintManager(FingerprintManager fingerPrintManager) {
            this.fingerPrintManager = fingerPrintManager;
            return this;
        }

        /**
         * Set the callback.
         *
         * @return the Fingerprint Helper Builder
         */
        public FingerprintHelper.Builder setCallback(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Build the FingerprintHelper.
         *
         * @return the Fingerprint Helper
         */
        public FingerprintHelper build() {
            return new FingerprintHelper(this);
        }
    }

    /**
     * Only hard errors reach onError. Help messages and failed matches both go to onFailed, so the
     * session keeps listening after them.
     */
    public FingerprintManager.AuthenticationCallback authenticationCallback = new FingerprintManager.AuthenticationCallback() {

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            // Errors that arrive after stopListening are dropped. Errors that arrive while
            // listening are passed on.
            if (!selfCancelled)
                callback.onError(FingerprintErrorStatus.getErrorStatusCode(errorCode));
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            callback.onFailed(FingerprintErrorStatus.getHelpStatusCode(helpMsgId));
        }

        @Override
        public void onAuthenticationFailed() {
            callback.onFailed(FingerprintErrorStatus.FINGERPRINT_UNRECOGNIZED);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            callback.onAuthenticated();
        }
    };

    /**
     * Start listening the fingerprint sensor.
     */
    public void startListening() {
        // A new signal is made for every session because a cancelled CancellationSignal stays
        // cancelled and cannot be reused.
        selfCancelled = false;
        cancellationSignal = new CancellationSignal();
        // No crypto object is passed, so the match is not tied to a key. Flags are 0, and a null
        // handler leaves delivery to the platform default.
        fingerprintManager.authenticate(null, cancellationSignal, 0, authenticationCallback, null);
    }

    /**
     * Stop listening the fingerprint sensor.
     */
    public void stopListening() {
        // Calling this when not listening, or twice, does nothing, because the signal is nulled
        // after the first cancel.
        if (cancellationSignal != null) {
            selfCancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    /**
     * Receives the results of fingerprint authentication.
     */
    public interface FingerprintCallback {

        /**
         * Called encounter a fingerprint authentication error.
         *
         * @param status the error status
         */
        void onError(FingerprintErrorStatus status);

        void onFailed(FingerprintErrorStatus status);

        void onAuthenticated();

        /**
         * Called if the user cancels fingerprint authentication.
         */
        void onCancle();

    }

}
