/*
 * Launches CampusQRAuthActivity with an intent built from the popup activity on each click, then
 * finishes that popup activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.campus.activities.CampusChangePopupActivity;
import com.milevo.payapp.menu.campus.activities.CampusQRAuthActivity;

public class CampusChangePopupClickListener implements View.OnClickListener {
	public final CampusChangePopupActivity activity;


	public CampusChangePopupClickListener(CampusChangePopupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CampusChangePopupActivity activity = this.activity;
		CampusQRAuthActivity.launch(activity, CampusQRAuthActivity.buildLaunchIntent(activity));
		activity.finish();
	}

	// 선택 코드를 해당 처리 메서드로 전달
	public Object dispatch(int i, Object... args) {
		// The divisor is a constant XOR DispatchKey.value(). Only selector 7872 reaches onClick.
		// Any other value returns null, including the negative ones that Java's % gives for a
		// negative i.
		switch (i % (0x586c8949 ^ DispatchKey.value())) {
			case 7872:
				onClick((View) args[0]);
				return null;
			default:
				return null;
		}
	}
}
