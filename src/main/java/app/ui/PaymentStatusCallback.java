/*
 * Callback for message, DocumentModel result and status events that redeclares
 * ProgressController2's dispatch.
 */
package app.ui;

public interface PaymentStatusCallback extends ProgressController2 {
    void onMessage(String str);

    void onResult(DocumentModel model);

    void onStatus(int i);

    @Override
    Object dispatch(int i, Object... objArr);
}
