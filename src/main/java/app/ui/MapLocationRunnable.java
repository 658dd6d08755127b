/*
 * A Kotlin no-argument function that, when invoked, moves the given PaycoMapView to the captured
 * location and returns Unit.INSTANCE.
 */
package app.ui;

import android.location.Location;

import com.milevo.payapp.widget.common.map.PaycoMapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapLocationRunnable implements Function0 {
    public final PaycoMapView mapView;
    public final Location location;

    public MapLocationRunnable(PaycoMapView mapView, Location location) {
        this.mapView = mapView;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        PaycoMapView.updateLocation(mapView, location);
        return Unit.INSTANCE;
    }
}
