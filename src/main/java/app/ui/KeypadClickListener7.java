package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.view.PaycoNumberKeypad;

public class KeypadClickListener7 implements View.OnClickListener {
    public final PaycoNumberKeypad keypad;

    public KeypadClickListener7(PaycoNumberKeypad paycoNumberKeypad) {
        this.keypad = paycoNumberKeypad;
    }

    // Calls are routed by id; the modulus is computed at runtime.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // Once the input reaches the expected length, hand the joined input to the listener.
                if (this.keypad.maxLength == this.keypad.inputList.size()) {
                    this.keypad.listener.onCertified(PaycoNumberKeypad.joinInput(this.keypad, this.keypad.inputList));
                }
                this.keypad.updateKeypad(this.keypad.keypadState);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(383902, view);
    }

    public Object dispatch2(int i, Object... args) {
        return dispatch(i, args);
    }
}
