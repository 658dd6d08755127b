/*
 * Once the Google map is ready, passes its current camera target to the map view's mapListener.
 * This gives the listener the map's centre position at the moment of readiness.
 */
package app.ui;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.milevo.payapp.widget.common.map.PaycoMapView;

public final class PaycoMapReadyCallback implements OnMapReadyCallback {
    public final PaycoMapView mapView;

    public PaycoMapReadyCallback(PaycoMapView paycoMapView) {
        this.mapView = paycoMapView;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // The camera position is read only once, here, so later camera moves are not reported by
        // this callback.
        this.mapView.mapListener.onCameraTargetReady(googleMap.getCameraPosition().target);
    }

    /**
     * The selector either runs onMapReady with os[0] or returns null.
     */
    public Object dispatch(int i, Object... os) {
        switch (i % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 8181:
                onMapReady((GoogleMap) os[0]);
                return null;
            default:
                return null;
        }
    }
}
