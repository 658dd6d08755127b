/*
 * Prepares password entry when a view on the alliance card password screen is clicked. onClick
 * passes a fixed id to handle. handle picks a branch from the remainder of that id divided by a
 * value mixed with MersenneRandom.nextInt(). The active branch either resets and opens the secure
 * keypad or shows the system soft keyboard, depending on the activity's useSecureKeypad flag.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.milevo.payapp.menu.allianceproduct.cardpassword.AllianceCardPasswordActivity;

public class AlliancePasswordClickListener implements View.OnClickListener {

	public final AllianceCardPasswordActivity activity;

	public AlliancePasswordClickListener(AllianceCardPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		handle(80652, v);
	}

	// Runs the body selected by an encoded method id.
	private Object handle(int id, Object... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 7872:
			// Clearing the field and the keypad's plain-text buffer before startSecureKeypad makes
			// the keypad open on an empty password, with finished reset to false.
			if (activity.useSecureKeypad) {
				activity.finished = false;
				activity.passwordEditText.setText("");
				activity.keypadHelper.putPlainText(activity.passwordEditText, "".toCharArray());
				activity.keypadHelper.startSecureKeypad(activity.passwordEditText);
			} else {
				// The service name comes from PayloadParser.transformStringWithTable; flag 1
				// passed to showSoftInput is InputMethodManager.SHOW_IMPLICIT.
				InputMethodManager imm = (InputMethodManager) activity
						.getSystemService(PayloadParser.transformStringWithTable("", (short) (RandomGenerator.getSeedInt() ^ 0xffffc1a9)));
				imm.showSoftInput(activity.passwordEditText, 1);
			}
			return null;
		default:
			return null;
		}
	}

	/**
	 * Outside callers reach the same id-based selection here; an id whose remainder matches no
	 * case returns null and does nothing.
	 */
	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}

}
