/*
 * Shows location dialogs and builds a device-info request header from coordinates and a country
 * code. Each entry method passes a fixed code and its arguments to dispatch, or to the static
 * dispatchStatic. Both take the code's remainder modulo a value mixed from
 * MersenneRandom.nextInt() to pick a branch. The branches show a PaymentDialog with a
 * GpsLocationHandler and a message, ask GeocoderHelper for the country code of a coordinate pair,
 * or fill a LocationInfo inside a DeviceInfoRequestHeaderModel. A static key string is built at
 * class load.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.api.base.deviceInfo.DeviceInfoRequestHeaderModel;
import com.milevo.payapp.api.base.deviceInfo.LocationInfo;

public class LocationHeaderHelper {
    public static final String key;

    private void fetchByCoordinates(ReceiveRowTransferCallback callback, double latitude, double longitude) {
        // The coordinates are boxed so they fit the Object varargs, and the geocoding branch
        // unboxes them by cast.
        dispatch(315386, callback, Double.valueOf(latitude), Double.valueOf(longitude));
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // This branch re-enters with a null message and expects its arguments as
                // (activity, callback).
                showLocationDialog((Activity) args[0], null, (ReceiveRowTransferCallback) args[1]);
                return null;
            case 2:
                PaymentDialog builder = new PaymentDialog((Activity) args[0], new GpsLocationHandler(this, (ReceiveRowTransferCallback) args[2]));
                builder.message = (String) args[1];
                builder.show();
                return null;
            case 6:
                double lat = (double) args[1];
                double lon = (double) args[2];
                // The fetch callback keeps the coordinates and the caller's callback, so the
                // country-code result can be paired with them.
                LocationFetchCallback fetchCallback = new LocationFetchCallback(this, lat, lon, (ReceiveRowTransferCallback) args[0]);
                GeocoderHelper.getInstance().findCountryCode(lat, lon, fetchCallback);
                return null;
            case 7:
                PaymentDialog dialog = new PaymentDialog((Activity) args[0], new GpsLocationHandler(this, (ReceiveRowTransferCallback) args[1]));
                dialog.message = (String) args[2];
                dialog.show();
                return null;
            default:
                return null;
        }
    }

    private void openPage(Activity activity, ReceiveRowTransferCallback callback, String message) {
        dispatch(157697, activity, callback, message);
    }

    public void showDefaultLocationDialog(Activity activity, ReceiveRowTransferCallback callback) {
        dispatch(715671, activity, callback);
    }

    public void showLocationDialog(Activity activity, String message, ReceiveRowTransferCallback callback) {
        dispatch(48522, activity, message, callback);
    }

    public static DeviceInfoRequestHeaderModel buildLocationHeader(LocationHeaderHelper helper, double latitude, double longitude, String countryCode) {
        return (DeviceInfoRequestHeaderModel) dispatchStatic(861234, helper, (double) latitude, (double) longitude, countryCode);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4:
                String latStr;
                LocationHeaderHelper helper = (LocationHeaderHelper) args[0];
                double lat = (double) args[1];
                double lon = (double) args[2];
                String countryCode = (String) args[3];
                // A coordinate of exactly 0 becomes an empty string rather than "0.0", so 0 counts
                // as absent. For example, 37.5 gives "37.5" and 0 gives "".
                if (lat != 0) {
                    latStr = String.valueOf(lat);
                }
                else {
                    latStr = "";
                }

                String lonStr = lon != 0 ? String.valueOf(lon) : "";

                LocationInfo locationInfo = new LocationInfo();
                locationInfo.countryCode = countryCode;
                locationInfo.latitude = latStr;
                locationInfo.longitude = lonStr;
                DeviceInfoRequestHeaderModel result = new DeviceInfoRequestHeaderModel();
                result.locationInfo = locationInfo;
                return result;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    static {
        // Each key unit is measured − (offset + position) − adjust. Both offset and adjust are
        // PcgRandom values XORed with masked seeds and cut to short.
        int seed = LicenseIntegrityChecker2.getSeedInt();
        int mask = 0x2bc6c67c ^ 0x6df4d975;
        short offset = (short) (PcgRandom.nextLong() ^ (seed | 0xd913a3a4) & (~seed | ~-653024348));
        short adjust = (short) (PcgRandom.nextLong() ^ (~-1177710103 & mask | ~mask & 0xb9cd91e9));
        int[] keyChars = new int["".length()];
        StringFeature feature = new StringFeature("");
        int index = 0;
        while (feature.hasNext()) {
            int cp = feature.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
            keyChars[index] = strategy.transform(strategy.measure(cp) - (offset + index) - adjust);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        key = new String(keyChars, 0, index);
    }
}
