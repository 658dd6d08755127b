/*
 * Click handler for a PaycoQwertyKeypad: each click reshuffles the keypad's keys and then switches
 * the keypad to lowercase.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.KEYPAD_CASE_TYPE;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoQwertyKeypad;

public class KeypadClickListener9 implements View.OnClickListener {
	public final PaycoQwertyKeypad keypad;

	public KeypadClickListener9(PaycoQwertyKeypad keypad) {
		this.keypad = keypad;
	}

	@Override
	public void onClick(View view) {
		PaycoQwertyKeypad.shuffleKeys(keypad);
		PaycoQwertyKeypad.applyCaseType(keypad, KEYPAD_CASE_TYPE.LOWERCASE);
	}
}
