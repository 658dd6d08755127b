package app.ui;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.milevo.payapp.widget.common.map.PaycoMapView;

import java.util.List;

/**
 * Connects the Google Maps ready callback to the map view's queue of pending work. The constructor
 * captures the items and the clustered and animated flags. When the GoogleMap is ready, a
 * MapItemsTask carrying them is appended to mapView.pendingTasks and the queue is flushed, both
 * while mapView.pendingLock is held.
 */
public final class MapReadyCallback2 implements OnMapReadyCallback {
    public final PaycoMapView mapView;
    public final List items;
    public final boolean clustered;
    public final boolean animated;

    public MapReadyCallback2(PaycoMapView mapView, List items, boolean clustered, boolean animated) {
        this.mapView = mapView;
        this.items = items;
        this.clustered = clustered;
        this.animated = animated;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // Holding pendingLock across both the add and the flush stops other holders of the lock
        // from touching the queue between those two steps.
        synchronized(mapView.pendingLock) {
            mapView.pendingTasks.add(new MapItemsTask<>(map, items, clustered, animated, mapView));
            PaycoMapView.flushPendingTasks(mapView);
        }
    }

    private Object dispatch(int A, Object... B) {
        // Case 8181 repeats onMapReady using the map from B[0] and the captured fields; other
        // remainders return null.
        switch (A % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 8181:
                GoogleMap map = (GoogleMap) B[0];
                PaycoMapView mapView = this.mapView;
                List items = this.items;
                boolean clustered = this.clustered;
                boolean animated = this.animated;
                synchronized (mapView.pendingLock) {
                    mapView.pendingTasks.add(new MapItemsTask<>(map, items, clustered, animated, mapView));
                    PaycoMapView.flushPendingTasks(mapView);
                }
                return null;

        }
        return null;
    }

    public Object invoke(int A, Object... B) {
        return dispatch(A, B);
    }

}
