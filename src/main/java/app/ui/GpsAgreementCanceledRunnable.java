/*
 * Runnable that posts AgreementEvent.AGREEMENT_DIALOG_CANCELED on the default EventBus when run,
 * if its fixed code reduces to 9610 modulo 0x586c8949 XOR DispatchKey.value(). Subscribers
 * registered for that event then react to the cancel.
 */
package app.ui;

import com.milevo.payapp.util.gps.GpsAgreementBridgeActivity;

import org.greenrobot.eventbus.EventBus;

public class GpsAgreementCanceledRunnable implements Runnable {
    public final GpsAgreementBridgeActivity activity;

    public GpsAgreementCanceledRunnable(GpsAgreementBridgeActivity gpsAgreementBridgeActivity) {
        this.activity = gpsAgreementBridgeActivity;
    }

    private Object postCancel(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 9610:
                // A plain post reaches only subscribers registered at that moment; one that
                // registers later misses it.
                EventBus.getDefault().post(AgreementEvent.AGREEMENT_DIALOG_CANCELED);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        postCancel(798060);
    }

    public Object dispatch(int i, Object... args) {
        return postCancel(i, args);
    }
}
