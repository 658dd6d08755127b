/*
 * Receives a certification outcome: either a state holding the status and common name, or a
 * failure with no details.
 */
package app.ui;

public interface CertificateCallback {
    void onSuccess(CertificationState state);

    void onFail();
}
