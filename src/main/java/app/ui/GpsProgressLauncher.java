/*
 * A confirm-or-cancel callback that either starts a GPS location request or restarts location
 * updates. The constructor stores the activity, the location callback, two flags, the progress
 * type and a message. onConfirmed and onCanceled pass fixed codes to handle, which reduces them
 * modulo a seed-derived value to pick a case. One case builds a GpsRequestConfig from the stored
 * fields, with the message as its tag, and starts its request; the other calls
 * startLocationUpdates on the callback.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.util.gps.GpsProgressType;

public class GpsProgressLauncher
implements CancelCallback2 {
    public final Activity activity;
    public final LocationCallbackBase callback;
    public final boolean showProgress;
    public final boolean cancellable;
    public final GpsProgressType progressType;
    public final String message;

    public GpsProgressLauncher(Activity activity, LocationCallbackBase locationCallbackBase, boolean bl, boolean bl2, GpsProgressType gpsProgressType, String string) {
        this.activity = activity;
        this.callback = locationCallbackBase;
        this.showProgress = bl;
        this.cancellable = bl2;
        this.progressType = gpsProgressType;
        this.message = string;
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.seed())) {
            case 2892: {
                // Skips the request when ActivityUtils reports that the activity is no longer
                // alive.
                if (!ActivityUtils.isAlive(this.activity)) break;
                GpsRequestConfig gpsRequestConfig = new GpsRequestConfig(this.activity, this.callback, this.showProgress, this.cancellable, this.progressType);
                gpsRequestConfig.tag = this.message;
                gpsRequestConfig.createRequest().start();
                break;
            }
            case 7833: {
                this.callback.startLocationUpdates();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onConfirmed() {
        this.handle(2892);
    }

    @Override
    public void onCanceled() {
        this.handle(505163);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
