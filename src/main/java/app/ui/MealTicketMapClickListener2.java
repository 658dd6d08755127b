/*
 * Forwards a click to MealTicketMapActivity.openFromView with the stored activity and the clicked
 * view. onClick passes the view as the only argument to handle.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.milevo.payapp.menu.mealticket.map.MealTicketMapActivity;

public final class MealTicketMapClickListener2 implements View.OnClickListener {

	public final Activity activity;

	public MealTicketMapClickListener2(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		handle(7872, view);
	}

	// Runs the body selected by an encoded method id.
	private Object handle(int id, Object... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 7872:
			// args[0] must be a View; a dispatch caller passing anything else there gets a
			// ClassCastException.
			MealTicketMapActivity.openFromView(activity, (View) args[0]);
			return null;
		default:
			return null;
		}
	}

	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}
}
