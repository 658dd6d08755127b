/*
 * Callback that, once the Google map is ready, queues a MapLocationTask for the saved location on
 * its PaycoMapView and asks the view to flush its pending tasks. Queueing and flushing both happen
 * under the view's taskLock.
 */
package app.ui;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.milevo.payapp.widget.common.map.PaycoMapView;

/**
 * <pre>
 * 지도 Ready Callback
 * </pre>
 */
public final class MapReadyCallback3 implements OnMapReadyCallback {
    /**
     * <pre>
     * 지도 View
     * </pre>
     */
    public final PaycoMapView mapView;
    /**
     * <pre>
     * 위치
     * </pre>
     */
    public final Location location;

    public MapReadyCallback3(PaycoMapView mapView, Location location) {
        this.mapView = mapView;
        this.location = location;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        PaycoMapView view = mapView;
        // Holding taskLock across add and flush keeps other code that locks it from changing
        // pendingTasks between the two steps.
        synchronized (view.taskLock) {
            view.pendingTasks.add(new MapLocationTask(googleMap, location, view));
            PaycoMapView.flushPendingTasks(view);
        }
    }

    // 연산 코드를 키 값으로 나눈 나머지에 따라 처리할 이벤트를 선택
    public Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ DispatchKey.get())) {
            case 8181:
                // dispatch reaches onMapReady only for remainder 8181; others return null.
                onMapReady((GoogleMap) args[0]);
                return null;
            default:
                return null;
        }
    }
}
