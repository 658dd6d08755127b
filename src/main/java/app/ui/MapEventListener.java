/*
 * Callback contract for a map screen showing items of a MapItem subtype. It covers item loading,
 * selection, location changes and camera moves.
 */
package app.ui;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface MapEventListener<T extends MapItem> {
	void onItemsLoaded(List<T> items);

	void onItemSelected(T item);

	void onLocationChanged(LatLng location);

	void onCameraMoved(LatLng center);

	Object dispatch(int methodId, Object... args);
}
