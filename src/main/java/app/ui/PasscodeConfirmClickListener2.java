/*
 * Click listener that forwards a fixed key to the passcode confirm screen. onClick passes the view
 * to dispatchClick, whose matching branch calls PaycoPwConfirmActivity.inputKey with the stored
 * activity and the value 8. The clicked view is not used.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.PaycoPwConfirmActivity;

public final class PasscodeConfirmClickListener2 implements View.OnClickListener {

	public final PaycoPwConfirmActivity activity;

	public PasscodeConfirmClickListener2(PaycoPwConfirmActivity activity) {
		this.activity = activity;
	}

	private Object dispatchClick(int op, Object... args) {
		switch(op % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872:
				View view = (View) args[0];
				PaycoPwConfirmActivity.inputKey(this.activity, 8);
				break;
		}
		return null;
	}

	@Override
	public final void onClick(View view) {
		dispatchClick(226212, view);
	}

	public Object dispatch(int op, Object... args) {
		// Exposes the same routing to callers that pass their own operation code.
		return dispatchClick(op, args);
	}
}
