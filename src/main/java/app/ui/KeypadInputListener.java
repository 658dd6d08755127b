/*
 * Turns a key pressed on a virtual QWERTY keypad into a case-adjusted key code. The code is passed
 * to the keypad's listener and then appended to the keypad's list of entered codes.
 */
package app.ui;

import com.milevo.payapp.widget.virtualkeypad.KEYPAD_CASE_TYPE;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoQwertyKeypad;

public class KeypadInputListener implements KeypadListener {
    public final PaycoQwertyKeypad keypad;

    public KeypadInputListener(PaycoQwertyKeypad keypad) {
        this.keypad = keypad;
    }

    private Object addKeypadValue(int variant, Object... args) {
        // Only the remainder 10866 (modulo 0x586c8949 XOR DispatchKey) does any work; every call
        // returns null.
        switch (variant % (0x586c8949 ^ DispatchKey.get())) {
            case 10866: {
                int code = (Integer) args[0];
                KEYPAD_CASE_TYPE keypadCase = (KEYPAD_CASE_TYPE) args[1];

                // Each case moves the base code into its own range: uppercase adds 41, special
                // adds 82, and any other case keeps it, e.g. code 3 becomes 44 when uppercase or
                // 85 when special.
                switch (keypadCase) {
                    case UPPERCASE:
                        code += 41;
                        break;

                    case SPECIAL:
                        code += 82;
                        break;
                    default:
                        break;
                }

                // The listener is notified before the code is recorded, so at that moment keyCodes
                // does not yet hold it.
                keypad.listener.onKeyCode(code);
                keypad.keyCodes.add(code);
            }
        }
        return null;
    }

    @Override
    public void onKeypadCase(int code, KEYPAD_CASE_TYPE caseType) {
        addKeypadValue(981266, code, caseType);
    }

    @Override
    public Object dispatch(int variant, Object... args) {
        return addKeypadValue(variant, args);
    }
}
