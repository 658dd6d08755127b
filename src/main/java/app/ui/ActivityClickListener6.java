/*
 * Click handler for a CancelChargePointListFragment. onClick wraps the view and passes a fixed
 * selector to route, and route's matching case opens the membership card screen for the fragment's
 * activity.
 */
package app.ui;

import android.view.View;

public final class ActivityClickListener6 implements View.OnClickListener {
	public final CancelChargePointListFragment owner;

	public ActivityClickListener6(CancelChargePointListFragment fragment) {
		this.owner = fragment;
	}

	@Override
	public final void onClick(View view) {
		Object[] args = new Object[]{view};
		this.route(954012, args);
	}

	private Object route(int id, Object ... args) {
		// The selector is taken modulo a value from MersenneRandom, so the case below runs only
		// when that remainder is 7872; any other remainder does nothing and returns null.
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872: {
				View view = (View)args[0];
				ActivityLauncher7.openMembershipCard(this.owner.getActivity());
				return null;
			}
		}
		return null;
	}

	public Object dispatch(int id, Object ... args) {
		return this.route(id, args);
	}
}
