/*
 * Map-ready callback that wraps the ready GoogleMap, a location and an animate flag into a
 * MapLocationTask. It queues the task on the PaycoMapView's pendingTasks and then asks the view to
 * flush that queue.
 */
package app.ui;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.milevo.payapp.widget.common.map.PaycoMapView;

public final class MapReadyMarkerAdder implements OnMapReadyCallback {
	public final PaycoMapView mapView;
	public final Location location;
	public final boolean animate;

	public MapReadyMarkerAdder(PaycoMapView mapView, Location location, boolean animate) {
		this.mapView = mapView;
		this.location = location;
		this.animate = animate;
	}

	@Override
	public final void onMapReady(GoogleMap googleMap) {
		PaycoMapView mapView = this.mapView;
		Location location = this.location;
		boolean animate = this.animate;

		// Adding and flushing both run inside taskLock, so they act as one step for any code that
		// synchronizes on the same lock.
		synchronized (mapView.taskLock) {
			mapView.pendingTasks.add(new MapLocationTask<>(googleMap, location, animate, mapView));
			PaycoMapView.flushPendingTasks(mapView);
		}
	}

	// 선택 코드를 해당 처리 메서드로 전달
	public Object dispatch(int i, Object... args) {
		switch (i % (0x586c8949 ^ DispatchKey.value())) {
			case 8181:
				onMapReady((GoogleMap) args[0]);
				return null;
			default:
				return null;
		}
	}
}
