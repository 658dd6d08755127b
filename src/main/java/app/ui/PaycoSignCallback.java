/*
 * Callback for a signing step: cancelled, failed, or signed bytes returned.
 */
package app.ui;

public interface PaycoSignCallback {
    void onCancel();

    void onError();

    void onSigned(byte[] signedData);
}
