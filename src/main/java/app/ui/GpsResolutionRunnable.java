/*
 * Runnable tied to GpsAgreementBridgeActivity. When its matching case is selected, it posts
 * AgreementEvent.INTENT_RESOLUTION_ERROR on the default EventBus.
 */
package app.ui;

import com.milevo.payapp.util.gps.GpsAgreementBridgeActivity;

import org.greenrobot.eventbus.EventBus;

public class GpsResolutionRunnable implements Runnable {
    public final GpsAgreementBridgeActivity activity;

    public GpsResolutionRunnable(GpsAgreementBridgeActivity gpsAgreementBridgeActivity) {
        this.activity = gpsAgreementBridgeActivity;
    }

    private Object handleRun(int id, Object... args) {
        // The case is picked by id modulo a value from MersenneRandom.nextInt(), and unlisted
        // remainders do nothing.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                EventBus.getDefault().post(AgreementEvent.INTENT_RESOLUTION_ERROR);
                return null;
            default: {
                return null;
            }
        }
    }

    @Override
    public void run() {
        this.handleRun(506940);
    }

    public Object dispatch(int id, Object... args) {
        return this.handleRun(id, args);
    }
}
