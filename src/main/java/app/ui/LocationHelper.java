/*
 * Static entry point for location work: geocoding, checking whether a location provider is on,
 * reading the network country, and starting location requests from an activity or fragment. Each
 * public method packs its arguments into an array and calls dispatchInternal with a fixed opcode.
 * The remainder of that opcode chooses a case, which unpacks args in the same order. Permission
 * and agreement checks go through the shared LocationPermissionManager, and the actual request is
 * built by GpsRequestConfig.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.util.gps.GpsProgressType;

public class LocationHelper {
    /**
     * Returns whatever GeocoderHelper yields for the name, cast to Address.
     */
    public static Address geocodeAddress(String address) {
        return (Address) dispatchInternal(630762, address);
    }

    public static boolean isGpsEnabled() {
        return (boolean) dispatchInternal(946145);
    }

    public static String getNetworkCountryCode() {
        return (String) dispatchInternal(958273);
    }

    public static void requestLocationFromActivity(Activity activity, LocationCallbackBase callback, boolean isDialogEnabled, boolean isCancellable, boolean showEmptyDialog, String prefix, GpsProgressType type, String description) {
        dispatchInternal(885496, activity, callback, isDialogEnabled, isCancellable, showEmptyDialog, prefix, type, description);
    }

    public static void requestLocationWithPermission(Context context, boolean isDialogEnabled, String prefix, CancelCallback2 iProgressDialogCancelListener) {
        dispatchInternal(739938, context, isDialogEnabled, prefix, iProgressDialogCancelListener);
    }

    public static void requestLocationFromFragment(Fragment fragment, LocationCallbackBase locationListener, boolean isGpsDialogEnabled, boolean canCancel, boolean isGpsDialogCancel, String prefixAndroidId, GpsProgressType gpsProgressType, String messageIdAndroidId) {
        dispatchInternal(327517, fragment, locationListener, isGpsDialogEnabled, canCancel, isGpsDialogCancel, prefixAndroidId, gpsProgressType, messageIdAndroidId);
    }

    public static void fetchLocation(Context context, CancelCallback2 iProgressDialogCancelListener) {
        dispatchInternal(1152354, context, iProgressDialogCancelListener);
    }

    public static void checkLocationSettings2(Activity activity, ResultCallback13 locationCallback) {
        dispatchInternal(897629, activity, locationCallback);
    }

    public static Object dispatchInternal(int opcode, Object... args) {
        // The divisor XORs a constant with MersenneRandom.nextInt(), so the case reached depends
        // on that value; any unmatched remainder returns null, which the boolean wrapper cannot
        // unbox.
        return switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Looks up an address by name through the GeocoderHelper singleton.
            case 2 -> GeocoderHelper.getInstance().getAddressFromName((String) args[0]);
            case 3 -> {
                PaycoApplication application = PaycoApplication.instance;
                int firstKey = OffsetSource.value();
                // (a | b) & (~a | ~b) is a ^ b, and ~b & a | ~a & b is also a ^ b, so both keys
                // are an OffsetSource value XORed with a constant and cut to a short.
                short shift = (short) ((firstKey | 0x57b1) & (~firstKey | ~22449));
                int secondKey = OffsetSource.value();
                short offset = (short) (~12735 & secondKey | ~secondKey & 0x31bf);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // The inner loop adds index to shift; the character is then reduced by that
                    // sum, and offset is added back.
                    int sum = shift;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int difference = decoded - sum;
                    codePoints[index] = codec.encode((difference & offset) + (difference | offset));
                    index = (index & 1) + (index | 1);
                }
                // The built name selects a system service from the application context, which is
                // cast to TelephonyManager to return its network country ISO code.
                yield ((TelephonyManager) application.getSystemService(new String(codePoints, 0, index))).getNetworkCountryIso();
            }
            case 4 -> {
                Context context = (Context) args[0];
                CancelCallback2 iProgressDialogCancelListener = (CancelCallback2) args[1];
                LocationPermissionManager.getInstance().requestPermission(context, iProgressDialogCancelListener);
                yield null;
            }
            case 5 -> {
                PaycoApplication application = PaycoApplication.instance;
                short shift = (short) (ShiftSource.value() ^ 0xffffa645);
                int key = ShiftSource.value();
                short step = (short) (~-28546 & key | ~key & ~0x6f81);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // The per-character key is (index * step) XOR shift, and the inner loop adds
                    // the decoded character to it.
                    int sum = index * step ^ shift;
                    while (decoded != 0) {
                        int partial = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.encode(sum);
                    index = (index & 1) + (index | 1);
                }
                // The first built string names the system service, cast to LocationManager, and
                // the second names the provider whose enabled state is returned.
                LocationManager systemService = (LocationManager) application.getSystemService(new String(codePoints, 0, index));
                int firstMask = MaskSource.value();
                short base = (short) (~23595 & firstMask | ~firstMask & 0x5c2b);
                int secondMask = MaskSource.value();
                short multiplier = (short) ((secondMask | 0x636) & (~secondMask | ~1590));
                int[] providerCodePoints = new int["".length()];
                CodePointIterator providerIterator = new CodePointIterator("");
                int providerIndex = 0;
                while (providerIterator.hasNext()) {
                    int codePoint = providerIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short tableKey = CipherTable.keys[providerIndex % CipherTable.keys.length];
                    int product = providerIndex * multiplier;
                    // (product & base) + (product | base) is product + base, which is then XORed
                    // with a CipherTable key chosen cyclically by position.
                    int sum = (product & base) + (product | base);
                    providerCodePoints[providerIndex] = codec.encode(decoded - (~sum & tableKey | ~tableKey & sum));
                    providerIndex++;
                }
                yield systemService.isProviderEnabled(new String(providerCodePoints, 0, providerIndex));
            }
            case 6 -> {
                Activity activity = (Activity) args[0];
                LocationCallbackBase callback = (LocationCallbackBase) args[1];
                boolean isDialogEnabled = (Boolean) args[2];
                boolean isCancellable = (Boolean) args[3];
                boolean showEmptyDialog = (Boolean) args[4];
                String prefix = (String) args[5];
                GpsProgressType type = (GpsProgressType) args[6];
                String description = (String) args[7];
                // An activity that ActivityUtils reports as unavailable ends the request before
                // any dialog or request is created.
                if (!ActivityUtils.isAvailable(activity)) {
                    yield null;
                }

                // With showEmptyDialog the permission and agreement flow runs first and
                // GpsProgressLauncher continues the request afterwards; otherwise the request
                // starts at once, with description stored as the config tag.
                if (showEmptyDialog) {
                    requestLocationWithPermission(activity, true, prefix, new GpsProgressLauncher(activity, callback, isDialogEnabled, isCancellable, type, description));
                } else {
                    GpsRequestConfig config = new GpsRequestConfig(activity, callback, isDialogEnabled, isCancellable, type);
                    config.tag = description;
                    config.createRequest().start();
                }
                yield null;
            }
            case 7 -> {
                Fragment fragment = (Fragment) args[0];
                LocationCallbackBase callback = (LocationCallbackBase) args[1];
                boolean isDialogEnabled = (Boolean) args[2];
                boolean isCancellable = (Boolean) args[3];
                boolean showEmptyDialog = (Boolean) args[4];
                String prefix = (String) args[5];
                GpsProgressType type = (GpsProgressType) args[6];
                String description = (String) args[7];

                // The request is dropped unless the fragment is attached, has a host activity and
                // has a view, so a fragment being torn down never starts one.
                if (fragment == null || fragment.getActivity() == null || fragment.isDetached() || fragment.getView() == null)
                    yield null;

                FragmentActivity activity = fragment.getActivity();
                if (showEmptyDialog) {
                    requestLocationWithPermission(activity, true, prefix, new FragmentGpsProgressLauncher(fragment, activity, callback, isDialogEnabled, isCancellable, type, description));
                } else {
                    GpsRequestConfig config = new GpsRequestConfig(activity, callback, isDialogEnabled, isCancellable, type);
                    // Marking the config as from a fragment and keeping the fragment reference
                    // lets the request report to the fragment rather than only to the host
                    // activity.
                    config.fromFragment = true;
                    config.fragment = fragment;
                    config.tag = description;
                    config.createRequest().start();
                }
                yield null;
            }
            case 8 -> {
                // Unpacks args in the same order as requestLocationWithPermission's parameters and
                // hands them to the permission manager's agreement check.
                LocationPermissionManager.getInstance().checkAgreement((Context) args[0], (boolean) args[1], (String) args[2], (CancelCallback2) args[3]);
                yield null;
            }
            case 9 -> {
                Activity activity = (Activity) args[0];
                ResultCallback13 callback = (ResultCallback13) args[1];
                LocationPermissionManager instance = LocationPermissionManager.getInstance();
                // The callback is stored on the shared manager before the check starts, so
                // completion handled through LocationSettingsResolver, which receives that
                // manager, can report to it.
                instance.locationCallback = callback;
                // Priority 100 is LocationRequest's high-accuracy level; a 3000 ms interval and
                // one update describe a single-fix request used only for the settings check.
                LocationRequest priority = LocationRequest.create().setPriority(100);
                priority.setInterval(3000L);
                priority.setFastestInterval(3000L);
                priority.setNumUpdates(1);
                // setAlwaysShow(true) asks Play Services to show the settings resolution prompt;
                // the completion result goes to LocationSettingsResolver with the manager and the
                // activity.
                LocationServices.getSettingsClient(activity).checkLocationSettings(new LocationSettingsRequest.Builder().setAlwaysShow(true).addLocationRequest(priority).build()).addOnCompleteListener(new LocationSettingsResolver(instance, activity));
                yield null;
            }
            default -> {
                yield null;
            }

        };
    }
}
