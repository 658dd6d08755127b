/*
 * Click handler for a key on PaycoNumberKeypad. Once the number of entered digits equals
 * maxLength, it hands the encrypted digits to a NumberKeypadListener under the keypad's keyName,
 * then reapplies the keypad's clear mode.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.view.PaycoNumberKeypad;

public final class NumberKeypadClickListener2 implements View.OnClickListener {
    public final PaycoNumberKeypad keypad;

    public NumberKeypadClickListener2(PaycoNumberKeypad keypad) {
        this.keypad = keypad;
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) objectArray[0];
                // The test is exact equality, so with fewer digits nothing is sent. The listener
                // is notified only if it implements NumberKeypadListener; any other KeypadCallback
                // is skipped.
                if (this.keypad.maxLength == this.keypad.digits.size()) {
                    KeypadCallback listener = this.keypad.listener;
                    if (listener instanceof NumberKeypadListener) {
                        ((NumberKeypadListener) listener).onCertificate(this.keypad.keyName, PaycoNumberKeypad.encryptDigits(this.keypad, this.keypad.digits));
                    }
                }
                // Runs on every click, whether or not digits were sent, using the keypad's current
                // clearMode.
                this.keypad.applyClearMode(this.keypad.clearMode);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.handle(1038922, view);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
