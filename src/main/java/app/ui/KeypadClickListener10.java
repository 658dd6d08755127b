/*
 * Click handler that reshuffles a number keypad by passing the keypad's own button, number, image,
 * blank-key and order arrays to rearrangeKeys, then notifies the keypad listener if one is set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.view.PaycoNumberKeypad;

public class KeypadClickListener10 implements View.OnClickListener {

    public final PaycoNumberKeypad keypad;

    public KeypadClickListener10(PaycoNumberKeypad keypad) {
        this.keypad = keypad;
    }

    @Override
    public void onClick(View v) {
        PaycoNumberKeypad.rearrangeKeys(keypad, keypad.keyButtons, keypad.keyNumbers, keypad.keyImages, keypad.blankKeys, keypad.keyOrder);
        if (keypad.keypadListener != null) keypad.keypadListener.onKeysRearranged();
    }
}
