/*
 * Callback contract for page events that carry an event code and a PaymentSummary, plus the shared
 * dispatch entry point.
 */
package app.ui;

public interface PageEventListener2 {
    void notifyEvent(int i, PaymentSummary summary);

    Object dispatch(int i, Object... objArr);
}
