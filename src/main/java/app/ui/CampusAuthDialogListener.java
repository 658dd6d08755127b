/*
 * Dialog click listener that closes the owning campus QR authentication activity. dispatch routes
 * one reduced id to onClick.
 */
package app.ui;

import android.content.DialogInterface;

import com.milevo.payapp.menu.campus.activities.CampusQRAuthActivity;

public class CampusAuthDialogListener implements DialogInterface.OnClickListener {
	
	public final CampusQRAuthActivity activity;

	public CampusAuthDialogListener(CampusQRAuthActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The which argument is ignored, so every dialog button closes the screen.
		this.activity.finish();
	}

	public Object dispatch(int id, Object... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7871:
				onClick((DialogInterface) args[0], (Integer) args[1]);
				return null;
			default:
				return null;
		}
	}

}
