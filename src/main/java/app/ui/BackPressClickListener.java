/*
 * Turns a click on an app bar button into a back press on the activity held by that button's app
 * bar.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {

	public final AppBarButton host;

	public BackPressClickListener(AppBarButton appBarButton) {
		this.host = appBarButton;
	}

	@Override
	public final void onClick(View view) {
		handle(1026792, view);
	}

	private Object handle(int code, Object... params) {
		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
			case 7872:
				((Activity) this.host.appBar.activity).onBackPressed();
			default:
				return null;
		}

	}

	public Object dispatch(int code, Object... params) {
		return handle(code, params);
	}
}
