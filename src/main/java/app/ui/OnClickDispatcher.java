package app.ui;

import android.view.View;

public final class OnClickDispatcher implements View.OnClickListener {
	public final PasscodeInputDialog controller;
	
	public OnClickDispatcher(final PasscodeInputDialog controller) {
		super();
		this.controller = controller;
	}
	
	private Object dispatchClick(final int methodCode, final Object... args) {
		switch (methodCode % (int)(0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872 : {
				final android.view.View view = (android.view.View)args[0];
				PasscodeInputDialog.onDigitEntered(this.controller, 3);
			}
			default : {
				return null;
			}
		}
	}
	
	@Override
	public final void onClick(final android.view.View view) {
		this.dispatchClick(747802, (Object)view);
	}
	
	public Object dispatch(final int code, final Object... args) {
		return dispatchClick(code, args);
	}
}
