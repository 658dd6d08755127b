/*
 * Implements PaymentVerifier by confirming a payment payload through a FIDO UAF fingerprint
 * dialog. Every interface method passes a fixed code to one private switch. Only the branch taking
 * an activity, payload, title and sign callback does work; the other branches just cast their
 * arguments. That branch builds a new FingerprintAuthDialogFragment and checks for sensor hardware
 * and enrolled fingerprints. It then either cancels and finishes the activity, or shows the dialog
 * with a VerifyDialogCallback.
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

public class FingerprintAuthenticator implements PaymentVerifier {

    /**
     * Built once by the static initializer below.
     */
    public static final String fingerprintTag;
    public static final String fingerprintLabel;

    /**
     * Holds the dialog from the most recent verification; each verification replaces it.
     */
    public FingerprintAuthDialogFragment fidoSession;

    /**
     * Passed to every dialog this object creates; the constructor sets it to EXTERNAL.
     */
    public TcDisplayType displayType;

    static {
        int baseSeed = BaseSeed.value();
        short offset = (short) ((baseSeed | 0xfffff225) & (~baseSeed | ~-3547));
        short shift = (short) (BaseSeed.value() ^ 0xffffd5db);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagIndex = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each code point loses offset plus its position, then shift. For offset 4, index 2
            // and shift 1, the result is value − 7.
            tagCodes[tagIndex] = codec.toChar(codec.toValue(codePoint) - ((offset & tagIndex) + (offset | tagIndex)) - shift);
            // (i & 1) + (i | 1) equals i + 1.
            tagIndex = (tagIndex & 1) + (tagIndex | 1);
        }
        fingerprintTag = new String(tagCodes, 0, tagIndex);
        short key = (short) (ShiftSeed.value() ^ 0x2932);
        int[] labelCodes = new int["".length()];
        CodePointReader labelReader = new CodePointReader("");
        int labelIndex = 0;
        while (labelReader.hasNext()) {
            int codePoint = labelReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each code point gains key XOR its position. For key 8 and index 3, 8^3 = 11 is
            // added.
            labelCodes[labelIndex] = codec.toChar((key ^ labelIndex) + codec.toValue(codePoint));
            labelIndex = (labelIndex & 1) + (labelIndex | 1);
        }
        fingerprintLabel = new String(labelCodes, 0, labelIndex);
    }

    public FingerprintAuthenticator() {
        displayType = TcDisplayType.EXTERNAL;
    }

    /**
     * The branch is chosen as in the other dispatch methods: code modulo a value mixed from
     * MersenneRandom.nextInt(). Unmatched remainders return null.
     */
    private Object dispatchCall(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Branches like this only cast their arguments, so a wrongly typed argument throws
            // ClassCastException.
            case 7468: {
                Activity activity = (Activity) args[0];
                break;
            }
            case 7482: {
                Activity activity = (Activity) args[0];
                break;
            }
            case 11117: {
                Activity activity = (Activity) args[0];
                byte[] payload = (byte[]) args[1];
                String title = (String) args[2];
                ToggleState mode = (ToggleState) args[3];
                PaycoSignCallback signCallback = (PaycoSignCallback) args[4];
                break;
            }
            case 11118: {
                Activity activity = (Activity) args[0];
                byte[] payload = (byte[]) args[1];
                String title = (String) args[2];
                PaycoSignCallback signCallback = (PaycoSignCallback) args[3];

                // The fragment is configured before the sensor checks, and it still replaces
                // fidoSession even when those checks cancel the flow.
                fidoSession = new FingerprintAuthDialogFragment();

                fidoSession.setRequestType(title);
                fidoSession.setCmdData(payload);
                fidoSession.setTcDisplayType(displayType);

                // The application context is used rather than the activity when fetching the
                // fingerprint manager.
                FingerprintManager fpManager =
                        AuthenticatorKeyHelper.providesFingerprintManager(activity.getApplicationContext());

                // Without a sensor, the user gets a long toast and the activity finishes with
                // RESULT_CANCELED and no data. The dialog is never shown.
                if (!fpManager.isHardwareDetected()) {
                    Toast.makeText(activity,
                            FidoResources.string.com_pridalio_android_fidouaf_fingerprint_sensor_not_detected,
                            Toast.LENGTH_LONG).show();

                    activity.setResult(Activity.RESULT_CANCELED, null);
                    activity.finish();

                    break;
                }

                if (!fpManager.hasEnrolledFingerprints()) {
                    Toast.makeText(activity,
                            FidoResources.string.com_pridalio_android_fidouaf_fingerprint_has_no_enrolled_fingerprints,
                            Toast.LENGTH_LONG).show();

                    // getInstance() runs before the static prefix is read, so any setup it does
                    // comes first.
                    FidoUafEnvironment.getInstance();
                    String currentTitle = FidoUafEnvironment.prefix;
                    int seed = ShiftSeed.value();
                    short key = (short) (~6582 & seed | ~seed & 0x19b6);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.toValue(codePoint);
                        // The table value cycles with the position, wrapping at the table length.
                        short tableKey = CipherTable.values[index % CipherTable.values.length];
                        // These two carry loops produce sum = 2·key + index. For key 3 and index
                        // 1, sum is 7.
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int addend = index;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // (a | b) & (~a | ~b) is a XOR b. For tableKey 6 and sum 3 it gives 5.
                        int mixed = (tableKey | sum) & (~tableKey | ~sum);
                        // (m & v) + (m | v) equals m + v.
                        codes[index] = codec.toChar((mixed & value) + (mixed | value));
                        index++;
                    }
                    // Fingerprint settings open only when the prefix matches; the activity is
                    // cancelled and finished either way. A null prefix throws here.
                    if (currentTitle.equals(new String(codes, 0, index))) {
                        AuthenticatorRpHelper.goSettingsFringerprints(activity);
                    }

                    activity.setResult(Activity.RESULT_CANCELED, null);
                    activity.finish();

                    break;
                }

                FingerprintAuthDialogFragment dialog = fidoSession;
                FragmentManager fragmentManager = activity.getFragmentManager();
                // The callback gets this authenticator, the sign callback, the payload and the
                // activity, so it can finish the signature once the dialog succeeds.
                VerifyDialogCallback callback = new VerifyDialogCallback(this, signCallback, payload, activity);
                int seed = XorSeed.value();
                short key = (short) ((seed | 0xfffffacf) & (~seed | ~-1329));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.toValue(codePoint);
                    int doubled = key + key;
                    // Each code point loses twice the key plus its position. For key 3 and index
                    // 1, that is value − 7.
                    codes[index] = codec.toChar(value - ((doubled & index) + (doubled | index)));
                    index++;
                }
                // The built text is the fragment tag under which the dialog is added.
                dialog.show(fragmentManager, new String(codes, 0, index), callback);
                break;
            }
            case 11441: {
                Activity activity = (Activity) args[0];
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Fixed code for the resume callback.
        dispatchCall(783788, activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Fixed code for the pause callback.
        dispatchCall(662502, activity);
    }

    @Override
    public void verify(Activity activity,
                       byte[] payload,
                       String title,
                       ToggleState mode,
                       PaycoSignCallback signCallback) {
        // All five arguments go through in order; the branch reads them by position.
        dispatchCall(666137, activity, payload, title, mode, signCallback);
    }

    @Override
    public void verify(Activity activity,
                       byte[] payload,
                       String title,
                       PaycoSignCallback signCallback) {
        // The four arguments go through in order, matching the positions the switch casts.
        dispatchCall(1017908, activity, payload, title, signCallback);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Fixed code for the destroy callback.
        dispatchCall(533031, activity);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Outside callers can pass their own code and arguments straight to the switch.
        return dispatchCall(code, args);
    }
}
