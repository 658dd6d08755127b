/*
 * Implements MarkerSource by joining a location requester and a marker manager. Two
 * location-request cases first mark a request as pending. One then shows a cancelable
 * PaymentDialog with the given message, and the other fetches the location at once. Two lookup
 * cases fetch a marker by the item's marker key from one of the manager's two maps. Each public
 * method sends a fixed code and its boxed arguments to one private switch.
 */
package app.ui;

import android.app.Activity;

import com.google.android.gms.maps.model.Marker;

public class LocationMarkerManager<T extends MapItem> implements MarkerSource<T> {
    public LocationRequester locationRequester;
    public MarkerManager<T> markers;

    public LocationMarkerManager(LocationRequester locationRequester, MarkerManager<T> markerManager) {
        this.locationRequester = locationRequester;
        this.markers = markerManager;
    }

    private Object dispatch(int method, Object... a) {
        // Only the lookup cases assign result. Every other path returns null.
        Marker result = null;
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 338:
                Activity activity_2 = (Activity) a[0];
                boolean z_1 = ((Boolean) a[1]).booleanValue();
                String s_1 = (String) a[2];
                LocationCallback2 lm_1 = (LocationCallback2) a[3];
                // The pending flag is set before the dialog shows, so it is already raised while
                // the user decides.
                this.locationRequester.setPendingLocationRequestExists(true);
                // The boolean and callback go to the dialog's result callback, so the location
                // work waits on the user's response to the dialog.
                LocationResultCallback callback = new LocationResultCallback(this, z_1, lm_1);
                PaymentDialog dialog = new PaymentDialog(activity_2, callback);
                dialog.cancelable = true;
                dialog.message = s_1;
                dialog.setDialogCancelable(true).show();
                return null;

            case 369:
                T t = (T) a[0];
                // A null item gives null without touching the map. A key with no entry also gives
                // null.
                if (t != null) {
                    result = (Marker) this.markers.markersById.get(t.getMarkerKey());
                }
                return result;

            case 7041:
                T t_3 = (T) a[0];
                if (t_3 != null) {
                    // This lookup uses markersByTag where the case above uses markersById, but
                    // both are keyed by the same getMarkerKey value.
                    result = (Marker) this.markers.markersByTag.get(t_3.getMarkerKey());
                }
                return result;

            case 7105:
                Activity activity = (Activity) a[0];
                boolean z = ((Boolean) a[1]).booleanValue();
                String s = (String) a[2];
                LocationCallback2 lm = (LocationCallback2) a[3];
                this.locationRequester.setPendingLocationRequestExists(true);
                // This path fetches the location directly with no dialog. The callback captures
                // the activity and reason string for use once a location arrives.
                LocationHelper.fetchLocation(activity, new LocationCallbackImpl(this, activity, z, lm, s));
                break;
        }
        return null;
    }

    @Override
    public void requestLocation(Activity activity, boolean accurate, String reason, LocationCallback2 callback) {
        dispatch(703878, activity, Boolean.valueOf(accurate), reason, callback);
    }

    @Override
    public Marker findMarker(T item) {
        return (Marker) dispatch(716039, item);
    }

    @Override
    public Marker findClusterMarker(T item) {
        return (Marker) dispatch(856141, item);
    }

    @Override
    public void requestLocationForced(Activity activity, boolean accurate, String reason, LocationCallback2 callback) {
        dispatch(965375, activity, Boolean.valueOf(accurate), reason, callback);
    }

    @Override
    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
