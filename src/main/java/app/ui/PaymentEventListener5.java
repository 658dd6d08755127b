/*
 * Listener contract for completion, loading state, messages and an integer-keyed dispatch.
 */
package app.ui;

public interface PaymentEventListener5 {
    void onComplete();

    void setLoading(boolean loading);

    void showMessage(String message);

    Object dispatch(int fieldId, Object... args);
}
