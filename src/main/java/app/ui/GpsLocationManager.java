/*
 * Obtains a device location through the Google Play services fused provider and reports the
 * outcome to a LocationCallbackBase. The constructor links the callback back to this manager, the
 * activity, fragment and pending URL, and creates fused and settings clients from the activity.
 * start, onAgreementEvent and the static helpers route through two switches keyed by the remainder
 * of a fixed id over a DispatchSeed-derived divisor. Branches show the location agreement dialog,
 * react to its EventBus result, check location settings, fetch the last known location or
 * subscribe to updates, and fail with UNAVAILABLE when a client or the location permission is
 * missing.
 */
package app.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.util.gps.GpsProgressType;
import com.milevo.payapp.util.gps.GpsSingleFailType;
import com.ixdatro.payco.permission.Permission;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GpsLocationManager {
    public static final int REQUEST_LAST_LOCATION = 104;
    public static final int REQUEST_LOCATION = 100;
    public static final int REQUEST_SETTINGS = 102;
    public static final String TAG;
    public final Activity activity;
    public final LocationCallbackBase callback;
    public FusedLocationProviderClient fusedClient;
    public final LocationRequest locationRequest;
    public final GpsProgressType progressType;
    public SettingsClient settingsClient;
    public final LocationSettingsRequest settingsRequest;
    public final boolean showDialog;
    public final boolean useLastLocation;

    /**
     * Every case casts args[0] to GpsLocationManager, so calling with no argument or another type
     * throws.
     */
    public static Object staticDispatch(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ DispatchSeed.value())) {
            case 6:
                {
                    GpsLocationManager manager = (GpsLocationManager) args[0];
                    // Closes any progress dialog opened before the fetch so it does not stay on
                    // screen after a failure; a null callback simply gets no report.
                    ProgressDialogHelper2.dismissProgress();
                    if (manager.callback != null) {
                        manager.callback.onLocationFailure(GpsSingleFailType.UNAVAILABLE);
                    }
                    return null;
                }
            case 7:
                {
                    GpsLocationManager manager = (GpsLocationManager) args[0];
                    // The permission is checked again here because updates can be requested on
                    // their own; without a client or permission the request goes to the failure
                    // path instead of the provider.
                    if (manager.fusedClient == null || !PermissionChecker2.hasPermissions(manager.activity, Permission.LOCATION)) {
                        notifyUnavailable(manager);
                    } else {
                        // Updates are delivered to the same callback object; a null looper makes
                        // the provider call back on the calling thread, and a failed request is
                        // handed to FailureHandler.
                        manager.fusedClient.requestLocationUpdates(manager.locationRequest, manager.callback, null).addOnFailureListener(new FailureHandler(manager));
                    }
                    return null;
                }
            case 8:
                {
                    GpsLocationManager manager = (GpsLocationManager) args[0];
                    // Only the DEFAULT progress type shows a progress dialog; any other type
                    // fetches without one.
                    switch (manager.progressType) {
                        case DEFAULT:
                            ProgressDialogHelper2.showProgressDialog(manager.activity, false);
                            break;
                        default:
                            break;
                    }
                    if (manager.fusedClient == null || !PermissionChecker2.hasPermissions(manager.activity, Permission.LOCATION)) {
                        notifyUnavailable(manager);
                    } else if (manager.useLastLocation) {
                        manager.fusedClient.getLastLocation().addOnCompleteListener(new LocationCompleteListener(manager));
                    } else {
                        requestLocationUpdates(manager);
                    }
                    return null;
                }
            case 9:
                {
                    GpsLocationManager manager = (GpsLocationManager) args[0];
                    SettingsClient settingsClient = manager.settingsClient;
                    // Without a settings client the check cannot run, so a warning is logged under
                    // the GPS_UTILS type and the request fails as unavailable.
                    if (settingsClient == null) {
                        NeloThrowableEnum throwableType = NeloThrowableEnum.GPS_UTILS;
                        String message = MessageDecoder.decode("", (short) (SecureSeed.value() ^ 0xffff8b78));
                        ErrorLogger.warnNelo(TagDecoder.decode("", (short) (CipherSeed.value() ^ 0xffffadfc)), throwableType, message);
                        notifyUnavailable(manager);
                    } else {
                        // The settings check result, success or failure, is passed to
                        // GpsResultListener bound to this manager.
                        settingsClient.checkLocationSettings(manager.settingsRequest).addOnCompleteListener(new GpsResultListener(manager));
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                AgreementEvent agreementEvent = (AgreementEvent) args[0];
                // The manager needs only one agreement result, so it unsubscribes from EventBus
                // before acting; the isRegistered check keeps the unregister call from running for
                // a manager that is not subscribed.
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
                // A confirmed dialog continues to requestLocation, a canceled one reports
                // AGREEMENT_DIALOG_CANCELED if a callback exists, and any other value fails as
                // unavailable.
                switch (agreementEvent) {
                    case AGREEMENT_DIALOG_CONFIRMED:
                        requestLocation(this);
                        return null;
                    case AGREEMENT_DIALOG_CANCELED:
                        if (this.callback != null) {
                            this.callback.onLocationFailure(GpsSingleFailType.AGREEMENT_DIALOG_CANCELED);
                        }
                        return null;
                    default:
                        notifyUnavailable(this);
                        return null;
                }
            case 2:
                // Passes the showDialog field, which the constructor fills from the showProgress
                // argument, and a LocationFailureCallback bound to this manager.
                LocationPermissionManager.getInstance().showAgreementDialog(this.activity, this.showDialog, new LocationFailureCallback(this));
                return null;
            default:
                return null;
        }
    }

    public GpsLocationManager(Activity activity, boolean showDialog, Fragment fragment, LocationRequest locationRequest, LocationSettingsRequest settingsRequest, LocationCallbackBase callback, boolean useLastLocation, boolean showProgress, GpsProgressType progressType, String pendingUrl) {
        this.activity = activity;
        this.locationRequest = locationRequest;
        this.settingsRequest = settingsRequest;
        this.callback = callback;
        // The callback must not be null: it is given a back-reference to this manager plus the
        // activity, fragment and pending URL, and permissionRequested takes the showDialog
        // argument.
        callback.locationClient = this;
        callback.activity = activity;
        callback.permissionRequested = showDialog;
        callback.fragment = fragment;
        callback.pendingUrl = pendingUrl;
        this.useLastLocation = useLastLocation;
        this.showDialog = showProgress;
        this.progressType = progressType;
        // Both clients are created once here; the fetch paths treat a null client as location
        // unavailable.
        this.fusedClient = LocationServices.getFusedLocationProviderClient(activity);
        this.settingsClient = LocationServices.getSettingsClient(activity);
    }

    public GpsLocationManager(Activity activity, boolean showDialog, Fragment fragment, LocationRequest locationRequest, LocationSettingsRequest settingsRequest, LocationCallbackBase callback, boolean useLastLocation, boolean showProgress, GpsProgressType progressType, String pendingUrl, GpsLocationAccess access) {
        this(activity, showDialog, fragment, locationRequest, settingsRequest, callback, useLastLocation, showProgress, progressType, pendingUrl);
    }

    public static void notifyUnavailable(GpsLocationManager gpsLocationManager) {
        staticDispatch(497336, gpsLocationManager);
    }

    public static void requestLocationUpdates(GpsLocationManager gpsLocationManager) {
        staticDispatch(1091707, gpsLocationManager);
    }

    public static void requestLocation(GpsLocationManager gpsLocationManager) {
        staticDispatch(970408, gpsLocationManager);
    }

    public void start() {
        handle(582242, new Object[0]);
    }

    public static void abort(GpsLocationManager gpsLocationManager) {
        staticDispatch(594379, gpsLocationManager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgreementEvent(AgreementEvent event) {
        handle(946141, event);
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }

    static {
        // TAG is set once at class load by mixing constant masks with MaskSeed and KeySeed values
        // into two short keys for PairDecoder.
        int mask = (0x29c5a016 | 0xbf99265) & (~700817430 | ~200905317);
        int firstKey = ~574376716 & mask | ~mask & 0x223c4b0c;
        int maskSeed = MaskSeed.value();
        int secondKey = (maskSeed | 0xad950a28) & (~maskSeed | ~-1382741464);
        int keySeed = KeySeed.value();
        int otherKeySeed = KeySeed.value();
        TAG = PairDecoder.decodeMasked("", (short) ((keySeed | firstKey) & (~keySeed | ~firstKey)),
                (short) (~secondKey & otherKeySeed | ~otherKeySeed & secondKey));
    }
}
