/*
 * Connects a payment-password prompt to the card-upgrade screen. A close cancels and finishes the
 * activity; a status change shows progress, then either requests password verification or a card
 * upgrade through the activity's passwordHelper, chosen by the activity's extraFlag.
 * onPaymentResult ignores its arguments.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.upgrade.password.WelfarePointCardUpgradePaymentPasswordActivity;

public class PaymentPasswordListener implements PaymentCallback5 {
    public final WelfarePointCardUpgradePaymentPasswordActivity activity;

    public PaymentPasswordListener(WelfarePointCardUpgradePaymentPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaymentResult(String transactionId, String resultCode, String resultMessage, long amount) {
    }

    @Override
    public void onClose() {
        // A result code of 0 is Activity.RESULT_CANCELED, so the caller sees the screen as
        // cancelled.
        this.activity.setResult(0);
        this.activity.finish();
    }

    @Override
    public void onStatusChanged(String amount, long status) {
        // With extraFlag set, only verification is requested; the early return keeps the upgrade
        // request from also being sent.
        if (this.activity.extraFlag) {
            this.activity.showProgressDialog();
            // The status is sent as decimal text, so 1234 becomes "1234", followed by the amount
            // string.
            this.activity.passwordHelper.requestPasswordVerification(String.valueOf(status), amount, new OfflinePaymentCallback2(this));
            return;
        }
        this.activity.showProgressDialog();
        // The upgrade request also carries the activity's extraString, and the handler keeps
        // amount and status for use when the response arrives.
        this.activity.passwordHelper.requestCardUpgrade(this.activity.extraString, String.valueOf(status), amount, new ResultCallbackHandler(this, amount, status));
    }

    // Routes an encoded call to the member it selects.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 812:
                onPaymentResult((String) args[0], (String) args[1], (String) args[2], (Long) args[3]);
                return null;
            case 7055:
                onClose();
                return null;
            case 11442:
                onStatusChanged((String) args[0], (Long) args[1]);
                return null;
            default:
                return null;
        }
    }
}
