/*
 * Handles one digit button of a numeric keypad. It appends the digit while there is room, reports
 * progress to the keypad's listener, and on reaching maxLength hands over the joined digits and
 * resets the keypad.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.view.PaycoNumberKeypad;

public class NumberKeypadClickListener implements View.OnClickListener {

    public final int digit;
    public final PaycoNumberKeypad keypad;

    public NumberKeypadClickListener(PaycoNumberKeypad keypad, int digit) {
        this.keypad = keypad;
        this.digit = digit;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:

                View view = (View) args[0];
                // Clicks made once the keypad is full are ignored, so the entered digits can never
                // exceed maxLength.
                if (keypad.maxLength <= keypad.inputDigits.size()) {
                    return null;
                } else {
                    keypad.inputDigits.add(String.valueOf(digit));
                }

                if (null != keypad.inputListener) {
                    // For example, with maxLength 6, the sixth digit reports the change, delivers
                    // all six digits, and then resets. Digits one through five only report the
                    // change.
                    if ((keypad.maxLength == keypad.inputDigits.size())) {
                        keypad.inputListener.onInputChanged(PaycoNumberKeypad.getInputState(keypad));
                        // A NumberKeypadListener receives the keypad's tag along with the digits.
                        // Any other listener gets the untagged completion call.
                        if (!(keypad.inputListener instanceof NumberKeypadListener)) {
                            keypad.inputListener.onInputCompleted(PaycoNumberKeypad.joinDigits(keypad, keypad.inputDigits));
                            // The reset runs after joinDigits has already produced the string, so
                            // the delivered value is not affected by clearing.
                            keypad.resetKeypad(keypad.resetMode);
                        } else {
                            NumberKeypadListener listener = (NumberKeypadListener) (keypad.inputListener);
                            String tag = keypad.keypadTag;
                            listener.onTaggedInputCompleted(tag, PaycoNumberKeypad.joinDigits(keypad, keypad.inputDigits));
                            keypad.resetKeypad(keypad.resetMode);
                        }
                    } else {
                        keypad.inputListener.onInputChanged(PaycoNumberKeypad.getInputState(keypad));
                    }
                }

        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handle(881232, view);
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

}
