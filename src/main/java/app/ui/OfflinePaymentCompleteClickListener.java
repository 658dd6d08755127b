/*
 * Completes an offline payment from a click by calling OfflinePaymentCompleteRenewalActivity's
 * static PAYMENT_COMPLETEimpl with the activity given at construction.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentCompleteRenewalActivity;

public final class OfflinePaymentCompleteClickListener implements View.OnClickListener {
    public final OfflinePaymentCompleteRenewalActivity activity;

    public OfflinePaymentCompleteClickListener(OfflinePaymentCompleteRenewalActivity settleCompActivity) {
        this.activity = settleCompActivity;
    }

    private Object dispatchInternal(int i, Object... args) {
        // A remainder with no matching case returns null without touching the activity; a negative
        // i always ends up here, since Java's remainder keeps the dividend's sign.
        switch (i % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 7872:
                {
                    View view = (View) args[0];
                    OfflinePaymentCompleteRenewalActivity.PAYMENT_COMPLETEimpl(this.activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(371772, view);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
