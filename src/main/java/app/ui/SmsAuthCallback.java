package app.ui;

/**
 * Receives a TransferResponse when a transfer fails because SMS authentication is needed, and also
 * declares invoke.
 */
public interface SmsAuthCallback {
    void onFailNeedSmsAuth(TransferResponse response);

    Object invoke(int code, Object... args);
}
