/*
 * Callbacks a page view receives for alerts, messages, errors, cancel, close, load and a ready
 * session certificate.
 */
package app.ui;

public interface CallbackProxy extends PageView<CertificateInfo5> {
    void showAlert(String title, String message);
    void showToast(String message);
    void onError(String message);
    void showInfo(String message);
    void onCancel();
    void onClose();
    void onSessionReady(SessionCertificate session);
    void onLoad();

    @Override
    Object dispatch(int _code, Object... args);
}
