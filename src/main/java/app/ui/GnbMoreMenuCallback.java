/*
 * Completion callback for ResultListener14. onFinished sends a fixed command to dispatchCommand,
 * whose matching case tells the held activity that its more menu was clicked; the public dispatch
 * override reaches the same routing.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbWithMoreMenuActivity;

public class GnbMoreMenuCallback implements ResultListener14 {
	public final SubGnbWithMoreMenuActivity activity;

	public GnbMoreMenuCallback(SubGnbWithMoreMenuActivity activity) {
		this.activity = activity;
	}

	private Object dispatchCommand(int commandId, Object... args) {
		// Any remainder without a case does nothing and returns null.
		switch (commandId % (0x586c8949 ^ DispatchKey.getInt())) {
		case 562:
			this.activity.onMoreMenuClicked();
			return null;
		default:
			return null;
		}
	}

	@Override	
	public void onFinished() {
		this.dispatchCommand(303812);
	}

	@Override
	public Object dispatch(int cmd, Object... args) {
		return this.dispatchCommand(cmd, args);
	}
}
