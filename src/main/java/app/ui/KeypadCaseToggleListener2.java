/*
 * Switches the QWERTY keypad's letter case on each click. It updates the keypad's caseType field
 * and then applies the new value through PaycoQwertyKeypad.applyCaseType.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.KEYPAD_CASE_TYPE;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoQwertyKeypad;

public class KeypadCaseToggleListener2 implements View.OnClickListener {
	public final PaycoQwertyKeypad keypad;

	
	public KeypadCaseToggleListener2(PaycoQwertyKeypad keypad) {
		this.keypad = keypad;
	}
	
	private Object handle(int code, Object... args) {
		switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872: {
				View it = (View)args[0];
				// SPECIAL and LOWERCASE both go to UPPERCASE, and UPPERCASE goes to LOWERCASE. Two
				// presses starting from SPECIAL therefore end on LOWERCASE, not SPECIAL. The
				// switch has no default, so any other value is left unchanged.
				switch(this.keypad.caseType) {
				case SPECIAL:
					this.keypad.caseType = KEYPAD_CASE_TYPE.UPPERCASE;
					break;
				case LOWERCASE:
					this.keypad.caseType = KEYPAD_CASE_TYPE.UPPERCASE;
					break;
				case UPPERCASE:
					this.keypad.caseType = KEYPAD_CASE_TYPE.LOWERCASE;
					break;
				}
				// caseType is written before applyCaseType reads it, so the apply call gets the
				// new case.
				PaycoQwertyKeypad.applyCaseType(this.keypad, this.keypad.caseType);
				break;
			}
		}
		return null;
	}

	@Override
	public void onClick(View v) {
		handle(1135962, v);
	}

	public Object dispatch(int code, Object... args) {
		return handle(code, args);
	}
}
