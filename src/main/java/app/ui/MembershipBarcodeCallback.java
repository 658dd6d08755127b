/*
 * Passes each boolean state change to MembershipBarcodePopupActivity, which sets whether the
 * captured dialog can be cancelled.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.MembershipBarcodePopupActivity;

public final class MembershipBarcodeCallback implements PaymentStateListener3 {
    public final DialogTemplate dialog;

    public MembershipBarcodeCallback(DialogTemplate dialogBuilder) {
        this.dialog = dialogBuilder;
    }

    @Override
    public final void onStateChanged(boolean z) {
        MembershipBarcodePopupActivity.setDialogCancelable(this.dialog, z);
    }
}
