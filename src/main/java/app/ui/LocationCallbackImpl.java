/*
 * Confirm/cancel callback for a location prompt. Confirming opens a PaymentDialog wired to a
 * LocationRequestCallback on this object, with the stored tag and progress type NONE. Cancelling
 * clears the owner's pending-location-request flag and reports failure to the optional callback.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.util.gps.GpsProgressType;

public class LocationCallbackImpl implements CancelCallback2 {
    public final Activity activity;
    public final boolean cancelable;
    /**
     * May be null; it is checked before onFail is called.
     */
    public final LocationCallback2 callback;
    public final String tag;
    public final LocationMarkerManager owner;

    public LocationCallbackImpl(LocationMarkerManager owner, Activity activity, boolean cancelable, LocationCallback2 callback, String tag) {
        this.owner = owner;
        this.activity = activity;
        this.cancelable = cancelable;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onConfirmed() {
        handleCall(51412);
    }

    @Override
    public void onCanceled() {
        handleCall(990363);
    }

    private Object handleCall(int opcode, Object... args) {
        // The opcode remainder, taken against a divisor from MersenneRandom, selects confirm or
        // cancel handling; other remainders return null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2892:
                {
                    Activity activity = this.activity;
                    LocationRequestCallback callback = new LocationRequestCallback(this);
                    PaymentDialog dialog = new PaymentDialog(activity, callback);
                    dialog.logTag = this.tag;
                    // Tag and progress type are set before show, so the dialog starts with them.
                    dialog.progressType = GpsProgressType.NONE;
                    dialog.show();
                    break;
                }
            case 7833:
                {
                    // The flag is cleared before onFail runs, so the callback already sees no
                    // pending request.
                    this.owner.locationRequester.setPendingLocationRequestExists(false);
                    LocationCallback2 callback = this.callback;
                    if (callback != null) {
                        callback.onFail();
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleCall(opcode, args);
    }
}
