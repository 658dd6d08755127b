/*
 * Relays completion and failure events through a keyed handler whose two matching branches both
 * restart the payment-auth flow with the stored activity and PasswordPromptState.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

public class PaymentAuthCallback6 implements FailCallback {
    public final PaymentAuthHelper helper;
    public final SubGnbPaymentAuthActivity activity;
    public final PasswordPromptState listener;

    private Object handleAuthResult(int dispatchKey, Object... args) {
        int id = dispatchKey % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (id) {
            default:
                return null;
            case 7889:
                // Both cases make the same call, so either matched key gives the same restart;
                // unmatched keys do nothing.
                this.helper.startAuthFlow(this.activity, this.listener);
                return null;
            case 8054:
                this.helper.startAuthFlow(this.activity, this.listener);
                return null;
        }
    }

    @Override
    public void onComplete() {
        handleAuthResult(456699);
    }

    @Override
    public void onFail() {
        handleAuthResult(396214);
    }

    public PaymentAuthCallback6(PaymentAuthHelper helper, SubGnbPaymentAuthActivity activity, PasswordPromptState listener) {
        this.helper = helper;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public Object dispatch(int callSite, Object... args) {
        return handleAuthResult(callSite, args);
    }
}
