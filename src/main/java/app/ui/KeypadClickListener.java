/*
 * Click handler that removes the last entered key code from a PaycoQwertyKeypad. onClick sends a
 * fixed code to dispatch, whose one case shortens the list and reports it to the keypad's
 * listener.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.view.PaycoQwertyKeypad;

import java.util.List;

public class KeypadClickListener implements View.OnClickListener {
    public final PaycoQwertyKeypad keypad;

    public KeypadClickListener(PaycoQwertyKeypad keypad) {
        this.keypad = keypad;
    }

    @Override
    public void onClick(View v) {
         dispatch(226212, v);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                // Nothing happens without a listener or when no codes are entered, so an empty
                // list is never shortened.
                if (keypad.listener != null && keypad.keyCodes.size() > 0) {
                    List<Integer> keyCodes = keypad.keyCodes;
                    int size = keypad.keyCodes.size();
                    // removes the last key code (index size - 1)
                    keyCodes.remove((size & ~0) + (size | 0xffffffff));
                    keypad.listener.onKeyCodesChanged(keypad.keyCodes);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatchEvent(int code, Object... args) {
        return dispatch(code, args);
    }
}
