/*
 * Kotlin zero-argument function that, when invoked, asks a map view to select one map item; both
 * are captured at construction.
 */
package app.ui;

import com.milevo.payapp.widget.common.map.PaycoMapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapViewInvoker implements Function0 {

    public final MapItem mapItem;

    public final PaycoMapView mapView;

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                this.mapView.selectMapItem(this.mapItem);
                // Unit.INSTANCE is the Function0 result for a lambda with no value; the default
                // case returns null.
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public MapViewInvoker(PaycoMapView paycoMapView, MapItem mapItem) {
        this.mapView = paycoMapView;
        this.mapItem = mapItem;
    }

    @Override
    public final Object invoke() {
        return handle(649552);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
