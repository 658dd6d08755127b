/*
 * When the Google map is ready, queues a marker task for the given item on the map view, then
 * flushes the view's pending tasks. The constructor captures the item and its two flags, and
 * onMapReady forwards the map to a handler selected by identifier.
 */
package app.ui;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.milevo.payapp.widget.common.map.PaycoMapView;

public final class MapReadyCallback implements OnMapReadyCallback {

    public final PaycoMapView mapView;
    public final MapItem mapItem;
    public final boolean zoomToFit;
    public final boolean interactive;

    public MapReadyCallback(PaycoMapView mapView, MapItem mapItem, boolean zoomToFit, boolean interactive) {
        this.mapView = mapView;
        this.mapItem = mapItem;
        this.zoomToFit = zoomToFit;
        this.interactive = interactive;
    }

    private Object handleMapReady(int fid, Object... args) {
        switch (fid % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8181:
                GoogleMap googleMap = (GoogleMap) args[0];
                // Adding and flushing under mapView.mapLock keeps the queue consistent with other
                // code locking the same object, and the new task is queued before the flush runs.
                synchronized (mapView.mapLock) {
                    mapView.pendingTasks.add(new MapMarkerTask<>(googleMap, mapItem, zoomToFit, interactive, mapView));
                    PaycoMapView.flushPendingTasks(mapView);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        handleMapReady(323561, googleMap);
    }

    public Object dispatch(int fid, Object... args) {
        return handleMapReady(fid, args);
    }
}
