/*
 * Turns fingerprint authentication outcomes into results on the certification activity. Errors and
 * failed matches are shown through showErrorStatus. On a success the code first removes the
 * pending retry callback. It then works in one of two ways. In encrypt mode it verifies the cipher
 * for the requested key. Otherwise it decrypts a stored value and finishes with 200, or with 400
 * when the decrypted text is empty.
 */
package app.ui;

import android.hardware.fingerprint.FingerprintManager;

import com.milevo.payapp.menu.certification.password.PaycoCertificationFidoActivity;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintErrorStatus;

public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    public final PaycoCertificationFidoActivity activity;

    public FingerprintAuthCallback(PaycoCertificationFidoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence text) {
        // The platform error code is mapped to a FingerprintErrorStatus, so the activity can show
        // the status that matches it.
        FingerprintErrorStatus status = FingerprintErrorStatus.fromCode(errorCode);
        PaycoCertificationFidoActivity.showErrorStatus(activity, status);
    }

    @Override
    public void onAuthenticationFailed() {
        PaycoCertificationFidoActivity.showErrorStatus(activity, FingerprintErrorStatus.FAILED);
    }

    /**
     * Help hints are ignored. Only errors, failures and successes change the screen.
     */
    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // The retry runnable posted on messageText is removed first, so it can't fire after a
        // match.
        activity.messageText.removeCallbacks(activity.retryRunnable);
        if (activity.encryptMode) {
            // In encrypt mode the finished result carries requestKeyId and no decrypted text.
            CertificationHelper2.verifyCipher(activity, activity.callerTag,
                    result.getCryptoObject().getCipher(), activity.requestKeyId);

            PaycoCertificationFidoActivity.finishWithResult(activity, 200, activity.requestKeyId);

            return;
        }

        String text = CertificationHelper2.decryptStoredValue(activity, activity.callerTag,
                result.getCryptoObject().getCipher());
        // An empty decrypted value ends with code 400 and the empty text, and no notification is
        // sent.
        if (StringUtils2.isEmpty(text)) {
            PaycoCertificationFidoActivity.finishWithResult(activity, 400, text);
            return;
        }

        // The notification is sent only after a non-empty decrypt, just before the activity
        // finishes with 200.
        CertificationHelper2.sendNotification(activity, activity.callerTag, 0);
        PaycoCertificationFidoActivity.finishWithResult(activity, 200, text);
    }
}
