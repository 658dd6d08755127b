/*
 * Receives location results for the map bottom sheet. The success and failure callbacks both go to
 * handleCall. There, remainder 8054 returns null at once, and 8985 casts the argument to Location
 * and returns null. Neither branch touches the held fragment.
 */
package app.ui;

import android.location.Location;

public class LocationUpdateListener implements LocationResultCallback {

    public final MapBottomSheetFragment fragment;

    public LocationUpdateListener(MapBottomSheetFragment mapBottomSheetFragment) {
        this.fragment = mapBottomSheetFragment;
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8054:
                return null;
            case 8985:
                break;
            default:
                return null;
        }
        // The cast needs a Location as the first argument, or it throws ClassCastException.
        Location location = (Location) objArr[0];
        return null;
    }

    @Override
    public void onLocationReceived(Location location) {
        handleCall(93895, location);
    }

    @Override
    public void onFail() {
        // Passes an empty array, so this call must not reach the branch that reads objArr[0].
        handleCall(238524, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
