/*
 * Starts a fingerprint signing session for an activity and keeps it in step with the activity's
 * lifecycle. verify() fills a FingerprintAuthController, checks for a sensor and enrolled
 * fingerprints, attaches a FidoAuthFlow3 view, sets the registration flag and builds and starts an
 * authenticator session. The lifecycle methods then restart or stop that same stored session.
 */
package app.ui;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.Toast;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorKeyHelper;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.TcDisplayType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvSignCommand;
import com.pridalio.android.fidouaf.uaf.common.util.AuthenticatorRpHelper;

public class FingerprintAuthHandler2 implements PaymentVerifier {
    public static final String tag = "";
    /**
     * The latest session, replaced on every verify() call and null until the first one, which is
     * why the lifecycle methods check it.
     */
    public FingerprintAuthController session;
    /**
     * Copied into each new session, so a change takes effect only on the next verify().
     */
    public TcDisplayType displayType = TcDisplayType.EXTERNAL;

    @Override // app.ui.PaymentVerifier
    public void verify(Activity context, byte[] data, String action, PaycoSignCallback callback) {
        // Same as the five-argument form with no config.
        verify(context, data, action, null, callback);
    }

    @Override // app.ui.PaymentVerifier
    public void verify(Activity context, byte[] data, String action, ToggleState config, PaycoSignCallback callback) {
        this.session = new FingerprintAuthController(context);
        // action must be non-null, since pendingAction.equals() is called on it below.
        this.session.pendingAction = action;
        this.session.payload = data;
        this.session.displayType = this.displayType;
        this.session.config = config;
        FingerprintManager fingerprintManager = AuthenticatorKeyHelper.providesFingerprintManager(context.getApplicationContext());
        // Each failed check shows a long toast and calls onError() once, and no authenticator
        // session is built.
        if (!fingerprintManager.isHardwareDetected()) {
            Toast.makeText(context, FidoResources.string.com_pridalio_android_fidouaf_fingerprint_sensor_not_detected, Toast.LENGTH_LONG).show();
            callback.onError();
            return;
        }
        if (!fingerprintManager.hasEnrolledFingerprints()) {
            Toast.makeText(context, FidoResources.string.com_pridalio_android_fidouaf_fingerprint_has_no_enrolled_fingerprints, Toast.LENGTH_LONG).show();
            FidoUafEnvironment.getInstance();
            // The fingerprint settings screen opens only when the environment prefix is empty; the
            // error callback fires either way.
            if (FidoUafEnvironment.prefix.equals("")) {
                AuthenticatorRpHelper.goSettingsFringerprints(context);
            }
            callback.onError();
            return;
        }
        this.session.view = new FidoAuthFlow3(this, callback, data, context);
        final FingerprintAuthController session = this.session;
        // The flag ends up true only when the action is empty and the payload, parsed as a sign
        // command, carries transaction content.
        session.isRegistered = false;
        if (session.pendingAction.equals("")) {
            if (new TlvSignCommand(session.payload).mTlvTransactionContent == null) {
                session.isRegistered = false;
            } else {
                session.isRegistered = true;
            }
        } else {
            session.isRegistered = false;
        }
        // The helper wraps this session and is set on the builder before newSession() creates
        // authManager; initAuthenticator() runs only after that.
        ComponentFactory newBuilder = BiometricAuthenticator.newBuilder(session.activity);
        newBuilder.helper = new FingerprintAuthHandler(session);
        session.authManager = newBuilder.newSession();
        session.initAuthenticator();
        FingerprintAuthController.sendBroadcastAction(session, "");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resuming restarts the stored session, while pausing or destroying stops it; before the
        // first verify() nothing happens.
        FingerprintAuthController fingerprintAuthController = this.session;
        if (fingerprintAuthController != null) {
            fingerprintAuthController.initAuthenticator();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        FingerprintAuthController fingerprintAuthController = this.session;
        if (fingerprintAuthController != null) {
            fingerprintAuthController.stopAuth();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        FingerprintAuthController fingerprintAuthController = this.session;
        if (fingerprintAuthController != null) {
            fingerprintAuthController.stopAuth();
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return null;
    }
}
