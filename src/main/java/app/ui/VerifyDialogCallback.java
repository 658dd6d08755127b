/*
 * Bridges a fingerprint dialog's outcomes to a sign callback. Success passes the response bytes to
 * onSigned, cancel maps to onCancel and failure to onError. When a transaction-confirmation step
 * is requested and the authenticator's display type is EXTERNAL, it parses the stored sign-command
 * payload, shows its transaction text in an alert dialog, and calls onSigned with the response
 * only once the user taps OK; the cancel button or dismissing the dialog calls onCancel.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorTcAlertDialogBuilder;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.TcDisplayType;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintAuthDialogFragment;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvSignCommand;

public class VerifyDialogCallback implements FingerprintAuthDialogFragment.FingerprintAuthListener {
    public final FingerprintAuthenticator authenticator;
    public final PaycoSignCallback callback;
    /**
     * Raw sign command; onTcUI parses it with TlvSignCommand to get the text shown to the user.
     */
    public final byte[] payload;
    /**
     * Activity that hosts the confirmation dialog built in onTcUI.
     */
    public final Activity activity;

    public VerifyDialogCallback(FingerprintAuthenticator authenticator, PaycoSignCallback callback, byte[] payload, Activity activity) {
        this.authenticator = authenticator;
        this.callback = callback;
        this.payload = payload;
        this.activity = activity;
    }

    @Override
    public void onAuthSuccess(byte[] cmdResponseData) {
        callback.onSigned(cmdResponseData);
    }

    @Override
    public void onAuthCancel() {
        callback.onCancel();
    }

    @Override
    public void onAuthFail() {
        callback.onError();
    }

    @Override
    public void onTcUI(final byte[] cmdResponseData) {
        // For any other display type this method does nothing, so neither onSigned nor onCancel is
        // called from here.
        if (authenticator.displayType == TcDisplayType.EXTERNAL) {
            TlvSignCommand signCommand = new TlvSignCommand(payload);
            // new String(byte[]) decodes the transaction content with the platform default
            // charset.
            String message = new String(signCommand.getTlvTransactionContent().getTransactionContent());
            new AuthenticatorTcAlertDialogBuilder(activity)
                    .setTitle(FidoResources.string.com_pridalio_android_fidouaf_tc_title)
                    .setMessage(message)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            callback.onCancel();
                        }
                    })
                    .setNegativeButton(FidoResources.string.com_pridalio_android_fidouaf_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.onCancel();
                        }
                    })
                    .setPositiveButton(FidoResources.string.com_pridalio_android_fidouaf_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Signing completes only on this path, with the response bytes
                            // captured from the onTcUI argument.
                            callback.onSigned(cmdResponseData);
                        }
                    })
                    .show();
        }
    }
}
