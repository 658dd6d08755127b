/*
 * Runs a fingerprint authentication dialog for a FIDO UAF request. start stores the activity,
 * challenge, request id and listener in public fields. It then builds a
 * FingerprintAuthDialogFragment from those values and the display type, and calls showFingerprint.
 * Every public method calls handle, which picks a case from its code modulo a value computed from
 * MersenneRandom.nextInt(). The showing case checks the fingerprint sensor and enrolled
 * fingerprints before it shows the dialog. It reads the fields that start sets, so start has to
 * run first.
 */
package app.ui;

import android.app.Activity;
import android.app.FragmentManager;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.Toast;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorKeyHelper;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.TcDisplayType;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintAuthDialogFragment;
import com.pridalio.android.fidouaf.uaf.common.util.AuthenticatorRpHelper;

public class FingerprintAuthHelper {
    static {
        FRAGMENT_TAG = StringDecoder.decodeWithKeyA("", (short) (PcgRandom.seedInt() ^ 0xffff8c3f),
                (short) (PcgRandom.seedInt() ^ 0xffff8a1c));
        short key = (short) (RandomGenerator.getSeedInt() ^ 0xffffdfe4);
        short step = (short) (RandomGenerator.getSeedInt() ^ -12074);
        // The array is sized to the source length, and index counts how many characters were
        // written. Only the first index entries go into the resulting String.
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            chars[index] = strategy.transform((index * step ^ key) + strategy.measure(code));
            index++;
        }
        PREFS_KEY = new String(chars, 0, index);
    }

    public static final String PREFS_KEY;
    public static final String FRAGMENT_TAG;
    public Activity activity;
    public byte[] challenge;
    public String requestId;
    public FidoAuthListener callback;
    public FingerprintAuthDialogFragment dialog;
    /**
     * Each dialog created in start receives this value, so changing it affects only dialogs built
     * afterwards.
     */
    public TcDisplayType displayType = TcDisplayType.EXTERNAL;

    private Object handle(int k, Object... a) {
        // The case comes from the fixed code modulo a runtime value. A result that matches no
        // listed case returns null and does nothing.
        switch (k % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Exceptions from dismiss are swallowed and the dialog field is kept, so a later
                // show case can still find it.
                if (dialog != null) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        // failures while dismissing are ignored
                    }
                }
                break;
            case 2: {
                Activity activity = (Activity) a[0];
                break;
            }
            case 3:
                // A null dialog means start has not run yet, and then nothing is shown. This
                // branch also relies on the activity and callback fields set by start.
                if (dialog != null) {
                    FingerprintManager fpMgr = AuthenticatorKeyHelper.providesFingerprintManager(activity.getApplicationContext());
                    // Hardware is checked before enrollment. Both failure branches show a long
                    // toast and report onCancel, so the listener gets a cancel instead of an
                    // authentication result.
                    if (!fpMgr.isHardwareDetected()) {
                        int resFidouafFingerprintSensorNotDetected = FidoResources.string.com_pridalio_android_fidouaf_fingerprint_sensor_not_detected;
                        Toast.makeText(activity, resFidouafFingerprintSensorNotDetected, Toast.LENGTH_LONG).show();
                        callback.onCancel();
                    } else if (!fpMgr.hasEnrolledFingerprints()) {
                        int resFidouafFingerprintHasNoEnrolledFingerprints = FidoResources.string.com_pridalio_android_fidouaf_fingerprint_has_no_enrolled_fingerprints;
                        Toast.makeText(activity, resFidouafFingerprintHasNoEnrolledFingerprints, Toast.LENGTH_LONG).show();

                        FidoUafEnvironment.getInstance();
                        String prefix = FidoUafEnvironment.prefix;
                        short key = (short) (SecureSeed.randomInt() ^ 0xffffeb23);
                        short step = (short) (SecureSeed.randomInt() ^ 0xffffa921);
                        // decodes the value the environment prefix is compared with
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            short keyPart = XorTable.table[index % XorTable.table.length];
                            chars[index] = strategy.transform(strategy.measure(code) - ((index * step + key) ^ keyPart));
                            index++;
                        }
                        // Fingerprint settings open only when the environment prefix equals the
                        // decoded value. onCancel is reported in either case.
                        if (prefix.equals(new String(chars, 0, index))) {
                            AuthenticatorRpHelper.goSettingsFringerprints(activity);
                        }
                        callback.onCancel();
                    } else {
                        // The dialog is shown on the activity's fragment manager under a decoded
                        // tag. A TcAuthCallback wrapping this helper receives the outcome.
                        FingerprintAuthDialogFragment fpDialog = dialog;
                        FragmentManager fragmentManager = activity.getFragmentManager();
                        TcAuthCallback authCallback = new TcAuthCallback(this);
                        fpDialog.show(fragmentManager,
                                StringDecoder2.decode("", (short) (SeedProviderT.nextSeed() ^ 0x3562),
                                        (short) (SeedProviderT.nextSeed() ^ 0x12a0)),
                                authCallback);
                    }
                }
                break;
            case 4: {
                Activity activity = (Activity) a[0];
                byte[] challenge = (byte[]) a[1];
                String requestId = (String) a[2];
                FidoAuthListener callback = (FidoAuthListener) a[3];
                // The fields are stored before the dialog is built because the show case reads
                // activity, callback and dialog.
                this.activity = activity;
                this.challenge = challenge;
                this.requestId = requestId;
                this.callback = callback;
                dialog = new FingerprintAuthDialogFragment();
                dialog.setRequestType(requestId);
                dialog.setCmdData(challenge);
                dialog.setTcDisplayType(displayType);
                // Showing comes last, so the dialog already carries its request type, challenge
                // data and display type.
                showFingerprint();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object invoke(int k, Object... a) {
        return handle(k, a);
    }

    /**
     * The activity is passed along with a fixed code.
     */
    public void onActivityPause(Activity activity) {
        handle(109172, activity);
    }

    public void start(Activity activity, byte[] challenge, String requestId, FidoAuthListener callback) {
        handle(133434, activity, challenge, requestId, callback);
    }

    public void showFingerprint() {
        handle(994663);
    }

    public void dismissDialog() {
        handle(121301);
    }
}
