/*
 * Connects a FIDO authenticator session to a sign callback. The four interface methods each pass a
 * fixed selector, plus any byte argument, into one private dispatcher, and the public dispatch
 * method does the same with caller-supplied values. The dispatcher chooses a branch from the
 * selector modulo a value mixed at call time. A branch then does one of two things: it reports an
 * error, a cancel or signed bytes to the callback, or, for the external display type, it shows a
 * confirmation dialog whose cancel action and buttons are handled by listeners that hold this
 * object.
 */
package app.ui;

import android.app.Activity;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorTcAlertDialogBuilder;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.TcDisplayType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvSignCommand;

public class FidoAuthFlow3 implements SecureSessionHandler {
    public final FingerprintAuthHandler2 tcInfo;
    public final PaycoSignCallback authCallback;
    public final byte[] tcData;
    public final Activity activity;

    public FidoAuthFlow3(FingerprintAuthHandler2 tcInfo, PaycoSignCallback authCallback, byte[] tcData, Activity activity) {
        this.tcInfo = tcInfo;
        this.authCallback = authCallback;
        this.tcData = tcData;
        this.activity = activity;
    }

    private Object dispatchInternal(int methodIdx, Object... params) {
        // Which case runs depends on both the selector and the random value read here, so the
        // fixed selectors reach cases only through this modulo. Because the selectors are
        // positive, Java's remainder is never negative, and a mixed value of zero would throw
        // ArithmeticException.
        switch (methodIdx % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 662:
                authCallback.onError();
                break;
            case 743: {
                byte[] data = (byte[]) params[0];
                // Shows the transaction text for confirmation before continuing
                if (tcInfo.displayType == TcDisplayType.EXTERNAL) {
                    // The dialog text comes from the stored TLV sign command. The bytes passed in
                    // are not parsed; they go only to the positive-button listener.
                    TlvSignCommand message = new TlvSignCommand(tcData);
                    // new String on raw bytes uses the platform default charset.
                    String text = new String(message.getTlvTransactionContent().getTransactionContent());
                    new AuthenticatorTcAlertDialogBuilder(activity).setTitle(FidoResources.string.com_pridalio_android_fidouaf_tc_title).setMessage(text)
                            .setOnCancelListener(new TcCancelListener(this))
                            .setNegativeButton(FidoResources.string.com_pridalio_android_fidouaf_cancel, new TcNegativeListener(this))
                            .setPositiveButton(FidoResources.string.com_pridalio_android_fidouaf_ok, new TcPositiveListener(this, data)).show();
                }
                break;
            }
            case 11009:
                authCallback.onCancel();
                break;
            case 11177: {
                byte[] signedData = (byte[]) params[0];
                authCallback.onSigned(signedData);
                break;
            }
            default:
                // Every branch, matched or not, returns null, so callers of dispatch get no value
                // back.
                return null;
        }
        return null;
    }

    @Override
    public void finish() {
        dispatchInternal(1043842);
    }

    @Override
    public void onSend(byte[] data) {
        dispatchInternal(461683, new Object[]{data});
    }

    @Override
    public void reset() {
        dispatchInternal(738809);
    }

    @Override
    public void onReceive(byte[] signedData) {
        dispatchInternal(702587, new Object[]{signedData});
    }

    @Override
    public Object dispatch(int methodIdx, Object... params) {
        return dispatchInternal(methodIdx, params);
    }
}
