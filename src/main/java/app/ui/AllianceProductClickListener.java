/*
 * Routes each click through an integer dispatcher: onClick sends a fixed request code with the
 * view, and when that code, reduced modulo a value mixed from MersenneRandom.nextInt(), gives
 * 7872, the view goes to AllianceProductProgressActivity.ignoreClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.allianceproduct.progress.AllianceProductProgressActivity;

public final class AllianceProductClickListener implements View.OnClickListener {
	
	@Override
	public final void onClick(View view) {
		this.dispatchClick(893362,view);
	}

	private Object dispatchClick(int messageType, Object... args) {
		switch (messageType % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872: {
				AllianceProductProgressActivity.ignoreClick((View)args[0]);
				break;
			}
		}
		return null;
	}

	public Object invokeDispatch(int messageType, Object... args) {
		return this.dispatchClick(messageType,args);
	}
}
