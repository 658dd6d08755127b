/*
 * Function0 that moves the map view to the stored location, animated or not as chosen at
 * construction.
 */
package app.ui;

import android.location.Location;

import com.milevo.payapp.widget.common.map.PaycoMapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapUpdateAction implements Function0 {
    public final Location location;
    public final PaycoMapView mapView;
    public final boolean animate;

    public MapUpdateAction(PaycoMapView mapView, Location location, boolean animate) {
        this.mapView = mapView;
        this.location = location;
        this.animate = animate;
    }

    @Override
    public final Object invoke() {
        return dispatch(1086232, new Object[0]);
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                this.mapView.updateLocation(this.location, this.animate);
                // The matched case returns Unit.INSTANCE, as a Kotlin Unit-returning lambda
                // expects. The default case returns null, so callers see null when the reduced key
                // differs.
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
