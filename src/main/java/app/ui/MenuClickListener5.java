/*
 * Click listener that, when its fixed selector reduces to 7872, appends the digit 4 to the
 * PasscodeInputDialog2 it was built with; any other remainder ignores the click.
 */
package app.ui;

import android.view.View;

public final class MenuClickListener5 implements View.OnClickListener {

	public final PasscodeInputDialog2 controller;

	public MenuClickListener5(PasscodeInputDialog2 passcodeInputDialog2) {
	    controller = passcodeInputDialog2;
	}

	@Override
	public final void onClick(View v) {
	    dispatch(1123832, v);
	}

	public Object dispatch(int a, Object... args) {
		switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 7872: 
			final View view = (View) args[0];
			PasscodeInputDialog2.appendDigit(controller, 4);
		break;
		default: break;
		}
		return null;
	}
	
}
