/*
 * Callback that, once a Google map is ready, animates its camera to a stored LatLng at a stored
 * zoom level. The target values are fixed when the callback is constructed.
 */
package app.ui;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.milevo.payapp.widget.common.map.PaycoMapView;

/** 지도 준비 완료 시 지정 좌표와 줌 레벨로 카메라를 이동하는 콜백 */
public final class MapCameraMoveCallback implements OnMapReadyCallback {
    public final PaycoMapView mapView;
    public final LatLng position;
    public final float zoom;

    public MapCameraMoveCallback(PaycoMapView mapView, LatLng position, float zoom) {
        this.mapView = mapView;
        this.position = position;
        this.zoom = zoom;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        PaycoMapView mapView = this.mapView;
        LatLng position = this.position;
        float zoom = this.zoom;
        // Holding mapView.lock means this camera call runs one at a time with any other code that
        // locks the same object. animateCamera moves smoothly rather than jumping.
        synchronized (mapView.lock) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, zoom));
        }
    }
}
