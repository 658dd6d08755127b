/*
 * Callback contract for a payment page view bound to PaymentDialogListener, with separate hooks
 * for cancel, retry, close, status changes, errors, redirects, loaded URLs, tokens and selections.
 */
package app.ui;

public interface PaymentEventHandler extends PageView<PaymentDialogListener> {
    void onCancel();

    void onRetry();

    void onMessage(String str);

    void onStatusChanged(int i, String str);

    void onError(String str, String str2);

    void onCardSelected(AuthenticationInfo authInfo);

    void onTokenReceived(String str);

    void onComplete();

    void onItemSelected(CertificationRequest request);

    void onPaymentResult(TermsAgreementData data);

    void onRedirect(String str);

    void onUrlLoaded(String str);

    void onClose();

    @Override
    Object dispatch(int i, Object... objArr);
}
