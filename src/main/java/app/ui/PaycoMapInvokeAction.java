/*
 * Kotlin Function0 that, when invoked, runs PaycoMapView.onMapAction on the held map view through
 * dispatch and returns Unit.INSTANCE. An unmatched remainder returns null instead of Unit.
 */
package app.ui;

import com.milevo.payapp.widget.common.map.PaycoMapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaycoMapInvokeAction implements Function0 {
    public final PaycoMapView mapView;

    public PaycoMapInvokeAction(PaycoMapView paycoMapView) {
        this.mapView = paycoMapView;
    }

    @Override
    public final Object invoke() {
        return dispatch(685942);
    }

    public Object dispatch(int command, Object... params) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                PaycoMapView.onMapAction(this.mapView);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
