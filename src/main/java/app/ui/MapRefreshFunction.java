/*
 * Wraps one map update as a Kotlin Function0. The constructor captures the map view, the marker
 * list and two flags. invoke passes them to PaycoMapView.setMarkers through handle and returns
 * Unit.INSTANCE, as a Unit-returning Kotlin function must; other selectors return null.
 */
package app.ui;

import com.milevo.payapp.widget.common.map.PaycoMapView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapRefreshFunction implements Function0 {

    public final PaycoMapView mapView;
    public final boolean showLabels;

    /**
     * The raw list is stored as given and not copied, so changes made before invoke are seen.
     */
    public final List markers;

    public final boolean animate;

    public MapRefreshFunction(PaycoMapView mapView, List mapMarkerList, boolean animate, boolean showLabels) {
        this.mapView = mapView;
        this.markers = mapMarkerList;
        this.animate = animate;
        this.showLabels = showLabels;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                this.mapView.setMarkers(this.markers, this.animate, this.showLabels);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }


    @Override
    public final Object invoke() {
        return handle(152222);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
