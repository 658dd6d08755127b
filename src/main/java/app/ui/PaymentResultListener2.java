/*
 * Listener contract for errors, messages paired with an order number, state changes, and an
 * integer-keyed dispatch.
 */
package app.ui;

public interface PaymentResultListener2 {
        public Object dispatch(int actionCode, Object... args);
        void onError(String message);

        void onMessageReceived(String message, String orderNumber);

        void onStateChanged(int mode, int resultCode, boolean successful);
}
