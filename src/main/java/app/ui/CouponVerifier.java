/*
 * Runs a fingerprint check for a FIDO UAF sign request and reports the outcome to a
 * FidoAuthListener. verify builds a new FingerprintAuthHandler3 in the shared session field and
 * cancels the listener if the sensor is missing or nothing is enrolled. Otherwise it flags whether
 * the request carries transaction content, opens a biometric session and begins authentication.
 * cancelAuthentication only hides progress on the session left by the last verify. Both public
 * methods go through dispatchCommand with fixed command numbers.
 */
package app.ui;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.Toast;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorKeyHelper;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.TcDisplayType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvSignCommand;
import com.pridalio.android.fidouaf.uaf.common.util.AuthenticatorRpHelper;

public class CouponVerifier {
    public static final String EMPTY_TEXT;
    /**
     * Copied onto each new session inside verify, so changing it affects only later verify calls.
     */
    public TcDisplayType displayType = TcDisplayType.EXTERNAL;
    /**
     * Null until the first verify and replaced on every verify; cancelAuthentication does nothing
     * while it is null.
     */
    public FingerprintAuthHandler3 session;

    static {
        int key = KeyTable.value();
        EMPTY_TEXT = TextDecoder.decode("", (short) ((key | 0xffffdb73) & (~key | ~-9357)));
    }

    /**
     * The remainder of the command modulo a value mixed from MersenneRandom.value() picks the
     * case. verify must pass five arguments in the order activity, payload bytes, metadata,
     * settings, listener.
     */
    private Object dispatchCommand(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.value())) {
            case 1: // cancelAuthentication
                {
                    Activity activity = (Activity) args[0];
                    if (session != null) {
                        session.hideProgress();
                    }
                    break;
                }

            case 2: // verify
                {
                    Activity activity = (Activity) args[0];
                    byte[] fingerPrintSecurity = (byte[]) args[1];
                    String metaData = (String) args[2];
                    ToggleState settings = (ToggleState) args[3];
                    FidoAuthListener listener = (FidoAuthListener) args[4];
                    // The session is replaced before the hardware checks, so even a verify that
                    // ends in onCancel discards the previous session.
                    session = new FingerprintAuthHandler3(activity);
                    session.state = metaData;
                    session.payload = fingerPrintSecurity;
                    session.displayType = displayType;
                    session.settings = settings;
                    FingerprintManager fingerprintManager = AuthenticatorKeyHelper.providesFingerprintManager(activity.getApplicationContext());
                    // Fingerprint (Is Not Hardware)
                    if (!fingerprintManager.isHardwareDetected()) {
                        // With no sensor, a long toast is shown and the listener is cancelled; the
                        // break skips all session setup below.
                        Toast.makeText(activity, FidoResources.string.com_pridalio_android_fidouaf_fingerprint_sensor_not_detected, Toast.LENGTH_LONG).show();
                        listener.onCancel();
                        break;
                    }

                    // Fingerprint (Is Has Enrolled Fingerprints Not)
                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                        Toast.makeText(activity, FidoResources.string.com_pridalio_android_fidouaf_fingerprint_has_no_enrolled_fingerprints, Toast.LENGTH_LONG).show();
                        FidoUafEnvironment.getInstance();
                        String defaultKeyword = FidoUafEnvironment.prefix;
                        // decode the keyword to compare against
                        int mask = MaskProvider.value();
                        short shift = (short) (~17071 & mask | ~mask & 0x42af);
                        // Builds the comparison string one code point at a time. Since (a & b) +
                        // (a | b) equals a + b, each point's index is lowered by twice shift plus
                        // its position; at position 3, for example, by 2*shift + 3.
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int code = iterator.next();
                            CodePointMapper mapper = CodePointMapper.of(code);
                            int index = mapper.toIndex(code);
                            int doubled = shift + shift;
                            codes[length] = mapper.fromIndex(index - ((doubled & length) + (doubled | length)));
                            length++;
                        }
                        // Fingerprint settings open only when FidoUafEnvironment.prefix equals the
                        // built string; the listener is cancelled either way.
                        if (defaultKeyword.equals(new String(codes, 0, length))) {
                            AuthenticatorRpHelper.goSettingsFringerprints(activity);
                        }
                        listener.onCancel();
                        break;
                    }

                    // The callback is set before authentication begins, so the onText call at the
                    // end has a target.
                    session.callback = new AuthCallback2(this, listener, fingerPrintSecurity, activity);
                    session.isRegistered = false;
                    String storedMetaData = session.state;
                    int salt = SaltProvider.value();
                    // isRegistered becomes true only when the stored metadata matches the decoded
                    // string and the payload parsed as a TlvSignCommand has transaction content;
                    // every other path leaves it false.
                    if (storedMetaData.equals(StringCipher.decode("", (short) ((salt | 0x182c) & (~salt | ~6188))))) {
                        if (new TlvSignCommand(session.payload).mTlvTransactionContent == null) {
                            session.isRegistered = false;
                        } else {
                            session.isRegistered = true;
                        }
                    } else {
                        session.isRegistered = false;
                    }
                    // The helper is assigned before newSession(), and beginAuth then runs on the
                    // resulting authClient.
                    ComponentFactory builder = BiometricAuthenticator.newBuilder(session.activity);
                    builder.helper = new FingerprintAuthCallback4(session);
                    session.authClient = builder.newSession();
                    session.beginAuth();

                    String message = CharCipher.decode("", (short) (MaskProvider.value() ^ 0x3bc));
                    // After authentication begins, a decoded message is handed to the callback's
                    // onText.
                    session.callback.onText(message);
                    break;
                }

            default:
                return null;
        }
        return null;
    }

    /**
     * Hides progress on the current session and does not start a new one.
     */
    public void cancelAuthentication(Activity activity) {
        dispatchCommand(157691, activity);
    }

    public void verify(Activity activity, byte[] fingerPrintSecurity, String metaData, ToggleState settings, FidoAuthListener listener) {
        dispatchCommand(339642, activity, fingerPrintSecurity, metaData, settings, listener);
    }

    public Object dispatch(int command, Object... args) {
        return dispatchCommand(command, args);
    }
}
