/*
 * Passes the result of a location request on to the store search activity and then to an optional
 * caller callback.
 */
package app.ui;

import android.location.Location;

import com.milevo.payapp.util.gps.GpsSingleFailType;

public class LocationRequestCallback extends LocationCallbackBase {
	public final LocationCallbackImpl request;

	public LocationRequestCallback(LocationCallbackImpl request) {
		this.request = request;
	}

	@Override
	public void onLocationSuccess() {
	}

	@Override
	public void onLocationFailure(GpsSingleFailType failType) {
		// Clears the activity's pending-request flag before the optional callback learns of the
		// failure; the fail type itself is not used.
		request.owner.activity.setPendingLocationRequestExists(false);

		UserCallPLoc callback = request.callback;
		if (callback != null) {
			callback.onFail();
		}
	}

	@Override
	public void onLocationFound(Location location) {
		MealTicketStoreSearchActivity2Sub activity = request.owner.activity;

		boolean cancelable = request.cancelable;
		// The activity handles the location first, with the request's cancelable flag, and only
		// then does the caller's callback receive it.
		activity.onCurrentLocation(location, cancelable);

		UserCallPLoc callback = request.callback;
		if (callback != null) {
			callback.onSuccess(location);
		}
	}
}
