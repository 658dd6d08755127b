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
        paycoMultipleNumberKeypad2.clearInput();
        PaycoMultipleNumberKeypad.showKeypad(paycoMultipleNumberKeypad2, paycoMultipleNumberKeypad2.inflowPath, paycoMultipleNumberKeypad2.inputViewIds, paycoMultipleNumberKeypad2.scrollView, paycoMultipleNumberKeypad2.callingView, paycoMultipleNumberKeypad2.keypadConfig);
        PaymentStateListener paymentStateListener = paycoMultipleNumberKeypad2.multipleKeypadClickListener;
        if (paymentStateListener != null) {
            paymentStateListener.onRetry();
        }
    }
}
