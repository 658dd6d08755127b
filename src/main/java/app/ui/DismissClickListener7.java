/*
 * Click handler that cancels a PasscodeInputDialog: it notifies the dialog's listener, if set,
 * then dismisses the dialog.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener7 implements View.OnClickListener {

	public final PasscodeInputDialog dialog;

	public DismissClickListener7(PasscodeInputDialog dialog) { this.dialog = dialog; }

	@Override
	public final void onClick(View v) {
		handleClick(1099572, v);
	}

	private Object handleClick(int opcode, Object... args) {
		// Case 7872 runs only when the opcode's remainder against the MersenneRandom-derived
		// divisor equals 7872.
		switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872: {
				View view = (View) args[0];
				PasscodeInputDialog dialog = this.dialog;
				PayActionCallback listener = dialog.listener;
				// A null listener skips only the cancel notice; the dialog is still dismissed.
				if (listener != null) {
					listener.onCancel();
				}
				dialog.dismiss();
				return null;
			}
			default:
				return null;
		}
	}

	public Object dispatch(int opcode, Object... args) {
		return handleClick(opcode, args);
	}
}
