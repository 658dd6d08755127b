/*
 * Click listener for one key of the QWERTY virtual keypad; a click reports key code 123 to the
 * keypad's listener and records it in the keypad's `keyCodes`.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.view.PaycoQwertyKeypad;

public class KeypadClickListener11 implements View.OnClickListener {

    public final PaycoQwertyKeypad keypad;

    public KeypadClickListener11(PaycoQwertyKeypad keypad) {
        this.keypad = keypad;
    }

    private Object handleClick(int opcode, Object... args) {
        switch (opcode % (SeedProvider3.computeIntHash() ^ 0x586c8949)) {
            case 7872: {
                View v = (View) args[0];
                // Both the callback and the recording depend on a listener being present; with no
                // listener the click is dropped and nothing is appended to `keyCodes`.
                if (this.keypad.listener != null) {
                    this.keypad.listener.onKeyInput(123);
                    this.keypad.keyCodes.add(Integer.valueOf(123));
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleClick(759932, v);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleClick(opcode, args);
    }
}
