/*
 * Builds the location part of the device-info request header and starts location and address
 * lookups through LocationFetcher. Instance methods pass a selector constant and their arguments
 * to runAction, and the static header builder uses createDeviceInfo. In both, the case is chosen
 * by the selector's remainder against a divisor mixed from DispatchSeed.seed(), and an unmatched
 * remainder returns null with no effect. A location request hands this helper, the country code,
 * the activity and the caller's GpsResultCallback to a GpsLocationListener. An address lookup
 * gives the coordinates and callback to a GpsAddressListener, so results return to the caller
 * through those listeners.
 */
package com.milevo.payapp.util.location;

import android.app.Activity;

import com.milevo.payapp.api.base.deviceInfo.DeviceInfoRequestHeaderModel;
import com.milevo.payapp.api.base.deviceInfo.LocationInfo;

import app.ui.DispatchSeed;
import app.ui.GpsAddressListener;
import app.ui.GpsLocationListener;
import app.ui.GpsResultCallback;
import app.ui.IntMixer;
import app.ui.KeySource;
import app.ui.LocationFetcher;
import app.ui.ShortKeySource;
import app.ui.StringDecoder;

public class GpsServiceHelper {
    /**
     * Set once at class load by StringDecoder from a fixed string and a short key produced by
     * IntMixer.
     */
    public static final String TAG;

    static {
        int seed = KeySource.get();
        // The key expression below, (seed | mask) & (~seed | ~mask), equals seed ^ mask, so
        // IntMixer receives KeySource.get() XORed with this constant.
        int mask = (0x76fd29f5 | 0xc72d8845) & (~1996302837 | ~-953317307);
        TAG = StringDecoder.decode("0XZ9JVYKDE'CIL@L", (short) IntMixer.mix(ShortKeySource.get(), (seed | mask) & (~seed | ~mask)));
    }

    /**
     * The helper goes in slot 0, but the header case reads only slots 1 to 3. The cast expects the
     * switch to reach that case; any other case yields null.
     */
    public static DeviceInfoRequestHeaderModel buildHeaderModel(final GpsServiceHelper helper, final double latitude, final double longitude, final String countryCode) {
        return (DeviceInfoRequestHeaderModel) createDeviceInfo(652805, helper, latitude, longitude, countryCode);
    }

    /**
     * Packs arguments as (activity, callback, country), which is the order case 7 of runAction
     * reads.
     */
    private void requestLocation(final Activity activity, final GpsResultCallback locationCallback, final String countryCode) {
        runAction(591367, activity, locationCallback, countryCode);
    }

    /**
     * Coordinates are boxed to Double here and unboxed in the switch.
     */
    private void resolveAddress(final GpsResultCallback locationCallback, final double latitude, final double longitude) {
        runAction(583686, locationCallback, latitude, longitude);
    }

    public void fetchLocation(final Activity activity, final String countryCode, final GpsResultCallback locationCallback) {
        runAction(238082, activity, countryCode, locationCallback);
    }

    public void startLocationRequest(final Activity activity, final GpsResultCallback locationCallback) {
        runAction(261121, activity, locationCallback);
    }

    /**
     * Cases 2 and 7 make the same LocationFetcher.requestLocation call with true as the last
     * argument. They differ only in how they read their arguments: case 2 follows fetchLocation's
     * order (activity, country, callback), and case 7 follows requestLocation's order.
     */
    private Object runAction(int i, Object... objArr) {
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                // Runs fetchLocation with no country code, so the location listener is built with
                // null for it.
                fetchLocation((Activity) objArr[0], null, (GpsResultCallback) objArr[1]);
                return null;
            case 2:
                final Activity activity = (Activity) objArr[0];
                final String str = (String) objArr[1];
                final GpsResultCallback locationCallback = (GpsResultCallback) objArr[2];
                LocationFetcher.requestLocation(activity, new GpsLocationListener(this, str, activity, locationCallback), true);
                return null;
            case 6:
                final GpsResultCallback locationCallback2 = (GpsResultCallback) objArr[0];
                // Unboxing a null slot here would throw NullPointerException.
                final double latitude = (Double) objArr[1];
                final double longitude = (Double) objArr[2];
                LocationFetcher.resolveAddress(latitude, longitude, new GpsAddressListener(this, latitude, longitude, locationCallback2));
                return null;
            case 7:
                final Activity activity2 = (Activity) objArr[0];
                final GpsResultCallback locationCallback3 = (GpsResultCallback) objArr[1];
                final String str2 = (String) objArr[2];
                LocationFetcher.requestLocation(activity2, new GpsLocationListener(this, str2, activity2, locationCallback3), true);
                return null;
            default:
                return null;
        }
    }

    public static Object createDeviceInfo(int i, Object... objArr) {
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 5:
                final double latitude = (Double) objArr[1];
                final double longitude = (Double) objArr[2];
                final String countryCode = (String) objArr[3];
                String valueOf;
                // A coordinate of exactly 0.0 is treated as absent and sent as an empty string,
                // while 37.5 becomes "37.5". A real point on the equator or the prime meridian is
                // therefore sent blank.
                if (latitude != 0.0d) {
                    valueOf = String.valueOf(latitude);
                } else {
                    valueOf = "";
                }
                String valueOf2;
                if (longitude != 0.0d) {
                    valueOf2 = String.valueOf(longitude);
                } else {
                    valueOf2 = "";
                }
                final LocationInfo locationInfo = new LocationInfo();
                locationInfo.countryCode = countryCode;
                locationInfo.latitude = valueOf;
                locationInfo.longitude = valueOf2;
                // Only locationInfo is filled in; every other field of the header model keeps its
                // default.
                final DeviceInfoRequestHeaderModel deviceInfoRequestHeaderModel = new DeviceInfoRequestHeaderModel();
                deviceInfoRequestHeaderModel.locationInfo = locationInfo;
                return deviceInfoRequestHeaderModel;
            default:
                return null;
        }
    }

    /**
     * Public entry into runAction, taking a raw selector and argument array.
     */
    public Object dispatch(int i, Object... objArr) {
        return runAction(i, objArr);
    }
}
