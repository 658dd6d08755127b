/*
 * Adapts the ResultListener14 callbacks for the ID-card-ready screen. onFinished and dispatch both
 * pass an int code to route, and one case of route calls the activity's static confirmExit with
 * the held activity.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.identification.AllianceProductIdCardReadyActivity;

public class AllianceIdCardReadyHandler implements ResultListener14 {

    public final AllianceProductIdCardReadyActivity activity;

    public AllianceIdCardReadyHandler(
            AllianceProductIdCardReadyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        route(303812);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    /**
     * The divisor is recomputed from SeedProvider3.computeIntHash() on every call. Only remainder
     * 562 does anything; every other remainder returns null.
     */
    private Object route(int code, Object... args) {
        switch (code % ((int) (SeedProvider3.computeIntHash() ^ 0x586c8949))) {
            case 562: {
                AllianceProductIdCardReadyActivity.confirmExit(activity);
                return null;
            }
            default:
                break;
        }
        return null;
    }

}
