/*
 * Retry handler for the multiple-number keypad: a click clears the input and starts authentication
 * again, using the keypad's own stored state, and then notifies the keypad's payment listener
 * through onRetry.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.view.PaycoMultipleNumberKeypad;

public final class KeypadClickListener6 implements View.OnClickListener {
    public final PaycoMultipleNumberKeypad keypad;

    public KeypadClickListener6(PaycoMultipleNumberKeypad paycoMultipleNumberKeypad) {
        this.keypad = paycoMultipleNumberKeypad;
    }

    @Override
    public final void onClick(View view) {
        PaycoMultipleNumberKeypad paycoMultipleNumberKeypad2 = this.keypad;
        // Clearing comes first, so the new authentication attempt starts with no digits entered.
        paycoMultipleNumberKeypad2.clearInput();
        // Every argument is read from the keypad itself, so the retry reuses the inflow path,
        // reference key, views and auto-close flag of the earlier attempt.
        PaycoMultipleNumberKeypad.requestAuth(paycoMultipleNumberKeypad2, paycoMultipleNumberKeypad2.inflowPath, paycoMultipleNumberKeypad2.referenceKey, paycoMultipleNumberKeypad2.scrollView, paycoMultipleNumberKeypad2.anchorView, paycoMultipleNumberKeypad2.automaticClose2);
        PaymentStateListener paymentStateListener = paycoMultipleNumberKeypad2.multipleKeypadClickListener;
        // The listener is optional; the retry still runs when no listener is set.
        if (paymentStateListener != null) {
            paymentStateListener.onRetry();
        }
    }
}
