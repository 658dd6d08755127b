/*
 * Opens the point auto-charge home screen when a view on the welfare card configuration screen is
 * clicked. onClick passes a fixed id and the view to handle. Case 7872 builds an explicit Intent
 * for PointAutoChargeHomeActivity and passes it, with the stored activity, to startHomeActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeHomeActivity;
import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfareMyCardConfigureActivity;

public final class WelfareCardConfigureClickListener implements View.OnClickListener {

	public final WelfareMyCardConfigureActivity activity;

	public WelfareCardConfigureClickListener(WelfareMyCardConfigureActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		handle(602242, v);
	}

	// Runs the body selected by an encoded method id.
	private Object handle(int id, Object... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 7872:
			WelfareMyCardConfigureActivity activity = this.activity;
			// The clicked view is unused; the configuration activity serves both as the Intent's
			// Context and as the caller.
			PointAutoChargeHomeActivity.startHomeActivity(activity, new Intent(activity, PointAutoChargeHomeActivity.class));
			return null;
		default:
			return null;
		}
	}

	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}
}
