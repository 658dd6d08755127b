/*
 * Click listener for a PaycoNumberKeypad. onClick forwards the view into a switch whose branch
 * passes the keypad's current value and the AccountActionListener to
 * PaycoNumberKeypad.handleKeyInput. It then calls onClear on the keypad's listener when one is
 * set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.view.PaycoNumberKeypad;

public final class KeypadClickListener3 implements View.OnClickListener {
    public final PaycoNumberKeypad keypad;
    public final AccountActionListener callback;

    public KeypadClickListener3(PaycoNumberKeypad paycoNumberKeypad, AccountActionListener actionListener) {
        this.keypad = paycoNumberKeypad;
        this.callback = actionListener;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(274732, view);
    }

    public Object dispatch(int actionId, Object... args) {
        return dispatchClick(actionId, args);
    }

    private Object dispatchClick(int actionId, Object... args) {
        // The branch is picked by the remainder of actionId modulo the constant XOR
        // MersenneRandom.nextInt(). Other remainders return null.
        switch (actionId % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872: // 0x1EC0
                View clickedView = (View) args[0];
                PaycoNumberKeypad.handleKeyInput(this.keypad, this.keypad.currentValue, this.callback);
                // This null check lets the keypad work without a keypadListener.
                if (this.keypad.keypadListener != null) {
                    this.keypad.keypadListener.onClear();
                }
                return null;
            default:
                return null;
        }
    }
}
