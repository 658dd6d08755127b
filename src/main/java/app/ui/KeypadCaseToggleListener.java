/*
 * Click handler that cycles a QWERTY keypad's case type and then reapplies it through
 * PaycoQwertyKeypad.applyCaseType. From UPPERCASE or LOWERCASE the next state is SPECIAL, and from
 * SPECIAL it is LOWERCASE. Any other value is left unchanged but still reapplied.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.KEYPAD_CASE_TYPE;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoQwertyKeypad;

public class KeypadCaseToggleListener implements View.OnClickListener {
    public final PaycoQwertyKeypad keypad;

    public KeypadCaseToggleListener(PaycoQwertyKeypad keypad) {
        this.keypad = keypad;
    }
    private Object handleClick(int code, Object... params) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) params[0];
                // For example, UPPERCASE goes to SPECIAL, a second click goes to LOWERCASE, and a
                // third returns to SPECIAL. This handler never leads back to UPPERCASE.
                switch (keypad.caseType) {
                    case UPPERCASE:
                        keypad.caseType = KEYPAD_CASE_TYPE.SPECIAL;
                        break;
                    case SPECIAL:
                        keypad.caseType = KEYPAD_CASE_TYPE.LOWERCASE;
                        break;
                    case LOWERCASE:
                        keypad.caseType = KEYPAD_CASE_TYPE.SPECIAL;
                        break;
                    default:
                        break;
                }
                // This runs after the switch, so the case type is reapplied even when it did not
                // change.
                PaycoQwertyKeypad.applyCaseType(keypad, keypad.caseType);
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        handleClick(153432, v);
    }

    public Object dispatch(int code, Object... params) {
        return handleClick(code, params);
    }
}
