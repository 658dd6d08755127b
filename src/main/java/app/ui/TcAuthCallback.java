package app.ui;

import com.pridalio.android.fidouaf.rp.Errors;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.TcDisplayType;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintErrorStatus;

public class TcAuthCallback implements FingerprintCallback {
    public final FingerprintAuthHelper host;

    private Object handleEvent(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 627:
                FingerprintErrorStatus status = (FingerprintErrorStatus) args[0];
                if (status == FingerprintErrorStatus.FAILED) {
                    host.callback.onError(Errors.FINGERPRINT_FAILED);
                    break;
                }
                host.callback.onError(null);
                break;
            case 743:
                byte[] sigBytes = (byte[]) args[0];
                // Only a text transaction confirmation is shown for approval
                if (host.displayType == TcDisplayType.TEXT) {
                    MessageEnvelope modified = new MessageEnvelope(host.challenge);
                    String messageText = new String(modified.trailer.content);

                    CustomAlertDialogBuilder dialogBuilder = new CustomAlertDialogBuilder(host.activity);
                    dialogBuilder.setTitle(FidoResources.string.com_pridalio_android_fidouaf_tc_title);
                    dialogBuilder.setMessage(messageText);
                    dialogBuilder.setOnCancelListener(new TcCancelListener(this));
                    dialogBuilder.setNegativeButton(
                            FidoResources.string.com_pridalio_android_fidouaf_cancel,
                            new DialogConfirmListener2(this)
                    );
                    dialogBuilder.setPositiveButton(
                            FidoResources.string.com_pridalio_android_fidouaf_ok,
                            new MileageDialogClickListener(this, sigBytes)
                    );
                    dialogBuilder.show();
                }
                break;
            case 1189:
                String notifyMsg = (String) args[0];
                host.callback.onMessage(notifyMsg);
                break;
            case 11009:
                host.callback.onCancel();
                break;
            case 11177:
                byte[] payloadBytes = (byte[]) args[0];
                host.callback.onSignature(payloadBytes);
                break;
        }
        return null;
    }

    @Override
    public void onError(FingerprintErrorStatus errorStatus) {
        handleEvent(1043807, errorStatus);
    }

    @Override
    public void onAuthData(byte[] authData) {
        handleEvent(1080313, authData);
    }

    @Override
    public void onMessage(String message) {
        handleEvent(547039, message);
    }

    @Override
    public void onCancel() {
        handleEvent(835849);
    }

    @Override
    public void onSignature(byte[] signature) {
        handleEvent(278037, signature);
    }

    @Override
    public Object dispatch(int eventCode, Object... args) {
        return handleEvent(eventCode, args);
    }

    public TcAuthCallback(FingerprintAuthHelper host) {
        this.host = host;
    }
}
