/*
 * Kotlin Function0 that, when invoked, asks a PaycoMapView to show the stored MapItem with the
 * stored animate and forceRefresh flags and returns Unit. The branch comes from the invoke code's
 * remainder by a divisor drawn from MersenneRandom.nextInt(), and other remainders return null.
 */
package app.ui;

import com.milevo.payapp.widget.common.map.PaycoMapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapViewRefreshAction implements Function0 {
    public final boolean animate;
    public final boolean forceRefresh;
    public final PaycoMapView mapView;
    public final MapItem markers;

    public MapViewRefreshAction(PaycoMapView paycoMapView, MapItem mapItem, boolean animate, boolean forceRefresh) {
        this.mapView = paycoMapView;
        this.markers = mapItem;
        this.animate = animate;
        this.forceRefresh = forceRefresh;
    }

    private Object handleInvoke(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                this.mapView.showMapItem(this.markers, this.animate, this.forceRefresh);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handleInvoke(200742);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleInvoke(i, objArr);
    }
}
