/*
 * Handles a click on a map view. The view's placeholder is hidden, its GPS button is shown, and a
 * payment dialog tied to the view's location callback opens. onClick forwards a fixed id to
 * handle, and that branch runs while holding the map view's monitor.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.milevo.payapp.util.gps.GpsProgressType;
import com.milevo.payapp.widget.common.map.PaycoMapView;

public final class MapGpsClickListener implements View.OnClickListener {

	public final PaycoMapView mapView;

	public MapGpsClickListener(PaycoMapView mapView) {
		this.mapView = mapView;
	}

	@Override
	public final void onClick(View view) {
		handle(456682, view);
	}

	// Runs the body selected by an encoded method id.
	private Object handle(int id, Object... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 7872:
			PaycoMapView mapView = this.mapView;
			// Locking on mapView keeps these visibility changes and the dialog setup from
			// interleaving with other code synchronized on the same view.
			synchronized (mapView) {
				mapView.mapPlaceholder.setVisibility(View.INVISIBLE);
				mapView.gpsButton.setVisibility(View.VISIBLE);
				FragmentActivity activity = mapView.hostActivity;
				LocationCallbackBase callback = mapView.locationCallback;
				PaymentDialog dialog = new PaymentDialog(activity, callback);
				// Cancelable, title, back-key handling and GpsProgressType.NONE are all set before
				// show(). The dialog returned by withBackKey is the one configured and shown.
				dialog.cancelable = true;
				dialog.title = mapView.dialogTitle;
				PaymentDialog dialogWithBackKey = dialog.withBackKey(true);
				GpsProgressType progressType = GpsProgressType.NONE;
				dialogWithBackKey.progressType = progressType;
				dialogWithBackKey.show();
			}
			return null;
		default:
			return null;
		}
	}

	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}
}
