package app.ui;

import com.google.android.gms.maps.model.LatLng;
import com.milevo.payapp.widget.common.map.PaycoMapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapMoveAction implements Function0 {
    public final PaycoMapView mapView;
    public final LatLng position;
    public final float zoom;

    public MapMoveAction(PaycoMapView mapView, LatLng position, float zoom) {
        this.mapView = mapView;
        this.position = position;
        this.zoom = zoom;
    }

    @Override
    public final Object invoke() {
        mapView.moveCamera(position, zoom);
        return Unit.INSTANCE;
    }
}
