/*
 * Forwards a view click to PasscodeInputDialog2.appendDigit with the value 10 through a switch on
 * the remainder of an operation code.
 */
package app.ui;

import android.view.View;

public final class ClickRelayListener implements View.OnClickListener {

	public final PasscodeInputDialog2 host;

	public ClickRelayListener(final PasscodeInputDialog2 host) {
		this.host = host;
	}

	private Object dispatchClick(int op, Object... args) {
		final View v;

		// Only remainder 7872 acts; any other remainder does nothing, and null is always returned.
		switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 7872:

			v = (View) (args[0]);
			PasscodeInputDialog2.appendDigit(host, 10);
			break;
		}

		return null;
	}

	@Override
	public final void onClick(final View view) {
		dispatchClick(577982, view);
	}

	public Object dispatch(int op, Object... args) {
		return dispatchClick(op, args);
	}
}
