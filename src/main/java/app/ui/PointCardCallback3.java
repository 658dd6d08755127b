/*
 * Callback contract for point-card flows. It covers alias and issue results with their exceptions,
 * card results and carrier choice, plus navigation, retry, failure and message hooks and a generic
 * integer-coded dispatch.
 */
package app.ui;

public interface PointCardCallback3 {

    void onAliasResult(String responseId, CardException paymentException3);

    void onBack();

    void onCancel();

    void onCardResult(PaymentResult2 paymentResult2);

    void onCarrierSelected(DestinationType.TmoneyCarrierType tmoneyCarrierType);

    void onComplete();

    Object dispatch(int i, Object... objArr);

    void onFailure(String str);

    void onIssueResult(String responseId, PayappException2 payappException2);

    void onRetry();

    void onShowMessage(String str, int i);
}
