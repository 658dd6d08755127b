/*
 * Relays payment-authentication outcomes to the activity held by host, each time first dismissing
 * its progress dialog. Success, error and result each open CardSignatureAuthPasswordActivity with
 * one string from the callback. Progress instead shows a passcode dialog with the step and ratio.
 * dispatch maps a numeric code to one of these four callbacks and returns null in every case.
 */
package app.ui;

import com.milevo.payapp.menu.payment.method.card.signature.CardSignatureAuthPasswordActivity;

public class SignatureAuthCallback implements PayListener {

    public final CardSignatureAuthCallback host;

    public SignatureAuthCallback(CardSignatureAuthCallback host) {
        this.host = host;
    }

    @Override
    public void onSuccess3(String encData3) {
        host.activity.dismissProgressDialog();
        CardSignatureAuthPasswordActivity.launch(host.activity, encData3);
    }

    @Override
    public void onError(String proCd) {
        host.activity.dismissProgressDialog();
        CardSignatureAuthPasswordActivity.launch(host.activity, proCd);
    }

    @Override
    public void onProgress(int step, int ratio) {
        host.activity.dismissProgressDialog();
        host.activity.authManager.showPasscodeDialog(host.activity, step, ratio, true);
    }

    @Override
    public void onResult(int code, String msg, String proCd) {
        host.activity.dismissProgressDialog();
        CardSignatureAuthPasswordActivity.launch(host.activity, msg);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // The divisor XORs a constant with MersenneRandom.nextInt(), so which case runs depends on
        // that generator's current value. A code matching no case is ignored.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 377:
                onProgress((Integer) args[0], (Integer) args[1]);
                return null;
            case 1069:
                onError((String) args[0]);
                return null;
            case 2345:
                onSuccess3((String) args[0]);
                return null;
            case 11413:
                onResult((Integer) args[0], (String) args[1], (String) args[2]);
                return null;
            default:
                return null;
        }
    }
}
