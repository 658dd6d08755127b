/*
 * Adapts fingerprint authenticator callbacks to a PaycoSignCallback. Each callback method forwards
 * a fixed command number to dispatch, which takes it modulo a value mixed from
 * MersenneRandom.nextInt() to pick a branch. The branches forward cancellation, an error or a
 * signature to the listener. When the authenticator's display type is EXTERNAL, the auth-data
 * branch first asks the user to confirm the transaction text in a dialog.
 */
package app.ui;

import android.app.Activity;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.TcDisplayType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvSignCommand;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintErrorStatus;

public class TcAuthCallback2 implements FingerprintCallback {
    public final FingerprintAuthenticator model;
    public final Activity activity;
    /**
     * Holds the encoded sign command whose transaction content is shown to the user for
     * confirmation.
     */
    public final byte[] signedData;
    public final PaycoSignCallback listener;

    public TcAuthCallback2(FingerprintAuthenticator model, PaycoSignCallback listener, byte[] signedData, Activity activity) {
        this.model = model;
        this.listener = listener;
        this.signedData = signedData;
        this.activity = activity;
    }

    private Object dispatch(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 627:
                FingerprintErrorStatus errorStatus = (FingerprintErrorStatus) args[0];
                // An error status is reported as a cancellation; the status itself is not passed
                // on.
                this.listener.onCancel();
                return null;
            case 743:
                byte[] authData = (byte[]) args[0];
                // For any other display type this branch does nothing, and the listener is not
                // called here.
                if (this.model.displayType == TcDisplayType.EXTERNAL) {
                    // The dialog message decodes the transaction content bytes with the platform
                    // default charset. Cancel and the negative button go to their listener
                    // classes; the positive button's listener receives authData.
                    new PaycoAlertDialogBuilder(this.activity).setTitle(FidoResources.string.com_pridalio_android_fidouaf_tc_title).setMessage(new String(new TlvSignCommand(this.signedData).getTlvTransactionContent().getTransactionContent())).setOnCancelListener(new DialogCancelListener4(this)).setNegativeButton(FidoResources.string.com_pridalio_android_fidouaf_cancel, new DialogClickListener7(this)).setPositiveButton(FidoResources.string.com_pridalio_android_fidouaf_ok, new SaveBytesClickListener(this, authData)).show();
                }
                return null;
            case 1189:
                String message = (String) args[0];
                return null;
            case 11009:
                // Reports an error with no details to the listener.
                this.listener.onError();
                return null;
            case 11177:
                byte[] signature = (byte[]) args[0];
                // Passes the signature bytes to the listener as they arrive.
                this.listener.onSigned(signature);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onError(FingerprintErrorStatus status) {
        dispatch(1031677, status);
    }

    @Override
    public void onAuthData(byte[] data) {
        dispatch(643633, data);
    }

    @Override
    public void onMessage(String message) {
        dispatch(862419, message);
    }

    @Override
    public void onCancel() {
        dispatch(338519, new Object[0]);
    }

    @Override
    public void onSignature(byte[] signature) {
        dispatch(278037, signature);
    }

    @Override
    public Object invoke(int command, Object... args) {
        // Lets callers reach the same router directly; a remainder that matches no case returns
        // null.
        return dispatch(command, args);
    }
}
