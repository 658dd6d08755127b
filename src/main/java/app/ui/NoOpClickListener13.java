/*
 * Click listener that does nothing. onClick goes through dispatch, and both its case and its
 * default return null.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener13 implements View.OnClickListener {
	private Object dispatch(int opcode, Object... params) {
		switch (opcode % (0x586c8949 ^ RegisterBank.computeIntHash())) {
			case 7872: {
				// The click is accepted and nothing else happens.
				View view = (View) params[0];
				return null;
			}
			default:
				return null;
		}
	}

	@Override
	public final void onClick(View view) {
		dispatch(92782, view);
	}

	public Object handleEvent(int opcode, Object... params) {
		return dispatch(opcode, params);
	}
}
