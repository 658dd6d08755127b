/*
 * Manages the location permission and agreement flows through one shared instance. Each public
 * method packs its arguments and calls dispatch, which picks a branch from the remainder of the id
 * against a divisor computed at run time. Outcomes come back asynchronously through helper
 * callbacks, EventBus subscriptions and the location settings client. The two stored callback
 * fields carry results from the starting call to the event that ends it, and each event handler
 * unregisters this object from EventBus before reporting.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.ixdatro.payco.permission.Permission;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LocationPermissionManager {

    /**
     * volatile makes the double-checked creation in getByteCount publish a fully built instance to
     * other threads.
     */
    public static volatile LocationPermissionManager instance;

    /**
     * Set once in the static block from ByteUtils2.decodeWithKeys.
     */
    public static final String DECODED_TEXT;

    /**
     * Read when a DialogResult arrives; while it is null, results are dropped after unregistering.
     */
    public CancelCallback2 permissionCallback;

    /**
     * Assigned by checkLocationSettings and read when an AgreementEvent arrives, so a later call
     * replaces the earlier caller's callback.
     */
    public ResultCallback13 locationCallback;

    public static LocationPermissionManager getInstance() {
        return (LocationPermissionManager) getByteCount(436689);
    }

    /**
     * 위치 권한을 확인하고 요청한다
     */
    public void showAgreementDialog(Activity activity, boolean isCancelable, CardOpenCallbacks callback) {
        dispatch(436684, activity, isCancelable, callback);
    }

    // 다이얼로그 선택 결과 받기
    @Subscribe
    public void onAgreementDialogResult(DialogResult result) {
        dispatch(1055313, result);
    }

    public void checkAgreement(Context context, boolean isIntroLocation, String UrlCode, CancelCallback2 cancelCallback) {
        dispatch(642895, context, isIntroLocation, UrlCode, cancelCallback);
    }

    @Subscribe
    public void onAgreementEvent(AgreementEvent event) {
        dispatch(545852, event);
    }

    public void requestLocationAgreement(Context context, CancelCallback2 callback) {
        dispatch(315381, context, callback);
    }

    public void checkLocationSettings(Activity activity, ResultCallback13 callback) {
        dispatch(836976, activity, callback);
    }

    public Object invokeMethod(int command, Object... args) {
        return dispatch(command, args);
    }

    private Object dispatch(int command, Object... args) {
        switch (command % (0x586c8949 ^ PaytoCMSActivity.getByteCount())) {
            case 1: {
                Context context = (Context) args[0];
                CancelCallback2 callback2 = (CancelCallback2) args[1];
                // Without the location permission, or with GPS off, the caller is told it was
                // canceled and no agreement request is sent.
                if (!PermissionChecker2.hasPermissions(context, Permission.LOCATION)) {
                    callback2.onCanceled();
                    break;
                }
                if (!LocationHelper.isGpsEnabled()) {
                    callback2.onCanceled();
                    break;
                }
                RequestParams3 params = new RequestParams3();
                LocationAgreement.agree(context, params, new AgreementCallback(this, callback2));
                break;
            }
            case 2: {
                AgreementEvent event = (AgreementEvent) args[0];
                // Unregistering before the callback runs means one subscription delivers a single
                // result; a later flow must register again.
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
                if (this.locationCallback != null) {
                    // Only the confirmed and canceled values are acted on; any other event is
                    // ignored after unregistering.
                    switch (event) {
                        case AGREEMENT_DIALOG_CONFIRMED:
                            this.locationCallback.onSuccess();
                            break;
                        case AGREEMENT_DIALOG_CANCELED:
                            this.locationCallback.onCancel();
                            break;
                    }
                }
                break;
            }
            case 3: {
                DialogResult result = (DialogResult) args[0];
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
                if (this.permissionCallback != null) {
                    // As above, a result that is neither CONFIRMED nor CANCELED is dropped
                    // silently.
                    switch (result) {
                        case CONFIRMED:
                            this.permissionCallback.onConfirmed();
                            break;
                        case CANCELED:
                            this.permissionCallback.onCanceled();
                    }
                }
                break;
            }
            case 4: {
                Activity activity = (Activity) args[0];
                boolean isCancelable = ((Boolean) args[1]).booleanValue();
                CardOpenCallbacks callback = (CardOpenCallbacks) args[2];
                // Returns early only when the activity is both a ProgressDialogHost and finishing;
                // any other activity goes on to request the permission.
                if (((activity instanceof ProgressDialogHost)) && (activity.isFinishing())) {
                    return null;
                }
                PermissionRequester requester = PermissionChecker2.createRequest(activity, Permission.LOCATION);
                // forceSettings is taken directly from isCancelable.
                requester.forceSettings = isCancelable;
                PermissionCallback5 callback2 = new PermissionCallback5(this, callback);
                requester.requestPermissions(callback2);
                break;
            }
            case 5: {
                Context context3 = (Context) args[0];
                boolean isIntroLocation = ((Boolean) args[1]).booleanValue();
                String UrlCode = (String) args[2];
                CancelCallback2 cancelCallback = (CancelCallback2) args[3];
                // PREF에 저장된 동의값 체크하여 동의 처리후 callback을 호출한다.
                if (!isIntroLocation) {
                    PaycoSettings settings = PaycoSettings.getInstance();
                    short key = (short) (MaskProvider.get() ^ 0x23b4);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        codes[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (length ^ key));
                        length++;
                    }
                    // A stored true confirms at once and skips the agreement request; otherwise,
                    // or on the intro path, GpsAgreementPresenter handles the answer.
                    if (settings.getBoolean(new String(codes, 0, length), false)) {
                        cancelCallback.onConfirmed();
                        return null;
                    }
                }
                RequestParams3 params3 = new RequestParams3();
                LocationAgreement.agree(context3, params3, new GpsAgreementPresenter(this, context3, cancelCallback, UrlCode));
                break;
            }
            case 6: {
                Activity activity = (Activity) args[0];
                this.locationCallback = (ResultCallback13) args[1];
                // Priority 100 is high accuracy in the Play Services location API, and the request
                // asks for a single update at 3000 ms intervals.
                LocationRequest locationRequest = LocationRequest.create().setPriority(100).setInterval(3000L).setFastestInterval(3000L).setNumUpdates(1);
                LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().setAlwaysShow(true).addLocationRequest(locationRequest).build();
                // setAlwaysShow asks the settings client to show its dialog whenever settings fall
                // short. LocationSettingsResolver receives the result together with the activity.
                LocationServices.getSettingsClient(activity).checkLocationSettings(locationSettingsRequest).addOnCompleteListener(new LocationSettingsResolver(this, activity));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Acts as the lazy singleton factory for one branch and returns null for every other
     * remainder.
     */
    public static Object getByteCount(int command, Object... args) {

        switch (command % (0x586c8949 ^ PaytoCMSActivity.getByteCount())) {
            case 9:
                if (instance == null) {
                    // Locking on the class and checking again inside stops two threads from each
                    // creating an instance.
                    synchronized (LocationPermissionManager.class) {
                        if (instance == null) {
                            instance = new LocationPermissionManager();
                        }
                    }
                }
                return instance;
            default:
                return null;

        }
    }

    static {
        DECODED_TEXT = ByteUtils2.decodeWithKeys("", (short) (SeedProvider.get() ^ 0xfffff94a),
                (short) (SeedProvider.get() ^ 0xffff9f86));
    }
}
