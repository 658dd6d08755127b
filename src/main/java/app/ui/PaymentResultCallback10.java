/*
 * Receives payment-setting results for the activity held by the host listener. Every callback
 * first dismisses the progress dialog. The three message callbacks and onFail then show a simple
 * alert, while onEvent opens a follow-up screen.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.PointCardConfigurePaymentPasswordActivity;
import com.milevo.payapp.menu.point.card.configuration.menu.AccountReceivableActivity;

public class PaymentResultCallback10 implements PaymentEventListener4 {
    public final BottomActionListener2 host;

    public PaymentResultCallback10(BottomActionListener2 bottomActionListener2) {
        this.host = bottomActionListener2;
    }

    @Override // app.ui.PaymentEventListener4
    public void onActionOne(String str) {
        this.host.activity.dismissProgressDialog();
        PaycoAlertDialog.showSimple(this.host.activity, str);
    }

    @Override // app.ui.PaymentEventListener4
    public void onActionTwo(String str) {
        this.host.activity.dismissProgressDialog();
        PaycoAlertDialog.showSimple(this.host.activity, str);
    }

    @Override // app.ui.PaymentEventListener4
    public void onActionWithCode(int i, String str) {
        this.host.activity.dismissProgressDialog();
        PaycoAlertDialog.showSimple(this.host.activity, str);
    }

    @Override // app.ui.PaymentEventListener4
    public void onEvent(double d, String str) {
        this.host.activity.dismissProgressDialog();
        // A positive amount such as 1500.0 opens the receivable screen with that amount and text;
        // zero or a negative value goes to the payment-password setup screen instead.
        if (d > 0.0d) {
            AccountReceivableActivity.openReceivableScreen(this.host.activity, d, str);
        } else {
            PointCardConfigurePaymentPasswordActivity.openPasswordScreen(this.host.activity);
        }
    }

    @Override // app.ui.PaymentEventListener4
    public void onFail() {
        this.host.activity.dismissProgressDialog();
        // With no message supplied, the alert falls back to the generic unknown-error string.
        PaycoAlertDialog.showSimple(this.host.activity, this.host.activity.getString(ResourceIds6.string.common_error_unknown));
    }
}
