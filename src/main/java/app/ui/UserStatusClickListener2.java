/*
 * Click listener for a welfare point card user status activity. Its matching dispatcher branch
 * marks the activity as loading, dismisses any open status dialog and clears its reference. It
 * then lets the activity proceed according to its status.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.status.WelfarePointCardUserStatusActivity;

public final class UserStatusClickListener2 implements View.OnClickListener {

	public final WelfarePointCardUserStatusActivity activity;

	public UserStatusClickListener2(WelfarePointCardUserStatusActivity activity) {
		this.activity = activity;
	}

	private Object dispatchStatusClick(int code, Object... args) {
		switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 7872: {
			View v = (View) args[0];
			WelfarePointCardUserStatusActivity activity = this.activity;
			// loading is set before the dialog is dismissed and before proceedByStatus runs.
			activity.loading = true;
			StatusDialog dialog = activity.dialog;
			if (dialog != null) {
				dialog.dismiss();
				// Clearing the field drops the reference to the dismissed dialog before the
				// activity proceeds.
				activity.dialog = null;
			}
			WelfarePointCardUserStatusActivity.proceedByStatus(activity);
			return null;
		}
		default:
			return null;
		}
	}

	@Override
	public final void onClick(View v) {
		dispatchStatusClick(565852, v);
	}

	public Object dispatch(int code, Object... args) {
		return dispatchStatusClick(code, args);
	}

}
