/*
 * Turns fingerprint dialog outcomes into calls on the helper's callback. Success forwards the
 * response bytes through onData, cancel calls onCancel, and failure reports
 * ERROR_INVALID_AUTHENTICATION through onError. In onTcUI with an EXTERNAL display type, the
 * helper's challenge is parsed as a sign command and its transaction text is shown in a dialog. OK
 * forwards the response bytes, while Cancel or cancelling the dialog reports onCancel.
 */
package app.ui;

import android.content.DialogInterface;

import com.pridalio.android.fidouaf.rp.Errors;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorTcAlertDialogBuilder;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.TcDisplayType;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintAuthDialogFragment;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvSignCommand;

public class TcAuthCallback implements FingerprintAuthDialogFragment.FingerprintAuthListener {
    /**
     * Read on every event: callback for results, and displayType, challenge and activity for the
     * transaction dialog.
     */
    public final FingerprintAuthHelper helper;

    public TcAuthCallback(FingerprintAuthHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAuthSuccess(byte[] cmdResponseData) {
        helper.callback.onData(cmdResponseData);
    }

    @Override
    public void onAuthCancel() {
        helper.callback.onCancel();
    }

    @Override
    public void onAuthFail() {
        helper.callback.onError(Errors.ERROR_INVALID_AUTHENTICATION);
    }

    @Override
    public void onTcUI(final byte[] cmdResponseData) {
        // For any other display type onTcUI does nothing, so this method then calls neither onData
        // nor onCancel.
        if (helper.displayType == TcDisplayType.EXTERNAL) {
            TlvSignCommand signCommand = new TlvSignCommand(helper.challenge);
            // new String(byte[]) decodes with the platform default charset, which is UTF-8 on
            // Android.
            String message = new String(signCommand.getTlvTransactionContent().getTransactionContent());
            new AuthenticatorTcAlertDialogBuilder(helper.activity)
                    .setTitle(FidoResources.string.com_pridalio_android_fidouaf_tc_title)
                    .setMessage(message)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            helper.callback.onCancel();
                        }
                    })
                    .setNegativeButton(FidoResources.string.com_pridalio_android_fidouaf_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            helper.callback.onCancel();
                        }
                    })
                    .setPositiveButton(FidoResources.string.com_pridalio_android_fidouaf_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The captured final response bytes are forwarded only once the user
                            // confirms.
                            helper.callback.onData(cmdResponseData);
                        }
                    })
                    .show();
        }
    }
}
