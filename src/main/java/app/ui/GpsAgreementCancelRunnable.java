/*
 * When run, posts a canceled GPS agreement result on the default EventBus so that subscribers
 * learn the agreement was not given. The stored activity is not read by the posting branch.
 */
package app.ui;

import com.milevo.payapp.util.gps.GpsAgreementBridgeActivity;

import org.greenrobot.eventbus.EventBus;

public class GpsAgreementCancelRunnable implements Runnable {
    public final GpsAgreementBridgeActivity activity;

    public GpsAgreementCancelRunnable(GpsAgreementBridgeActivity gpsAgreementBridgeActivity) {
        this.activity = gpsAgreementBridgeActivity;
    }

    // Resolves the operation code against the runtime dispatch key
    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            case 9610:
                EventBus.getDefault().post(GpsAgreementResult.CANCELED);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        route(810190);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
