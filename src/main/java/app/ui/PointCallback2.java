/*
 * Receives point-card results: loaded card data, a saved entry, an error response or a plain
 * message.
 */
package app.ui;

public interface PointCallback2 extends BaseCallback2 {
    void onCardLoaded(TermsCompleteData cardList);

    void onPointSaved(TermsInfo3 cardList);

    void onError(AlertResponse errorInfo);

    void onMessage(String message);

    @Override
    Object invokeAction(int i, Object... objArr);
}
