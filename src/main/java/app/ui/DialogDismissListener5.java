/*
 * Click listener that, when its handled branch is selected, dismisses the host's Dialog. The
 * clicked view is read but not used.
 */
package app.ui;

import android.view.View;

public class DialogDismissListener5 implements View.OnClickListener {
	public final AmountCancelInfoDialog host;

	public DialogDismissListener5(AmountCancelInfoDialog dialog) {
		host = dialog;
	}

	private Object dispatchClick(int kind, Object... args) {
		switch (kind % (MersenneRandom.nextInt() ^ 0x586c8949)) {
			case 7872: {
				View view = (View) args[0];
				// The null check skips dismissal when the host has no dialog at the time of the
				// click.
				if (host.getDialog() != null) {
					host.getDialog().dismiss();
				}
				return null;
			}
			default:
				return null;
		}
	}

	@Override
	public void onClick(View view) {
		dispatchClick(383902, view);
	}

	public Object dispatch(int kind, Object... args) {
		return dispatchClick(kind, args);
	}
}
