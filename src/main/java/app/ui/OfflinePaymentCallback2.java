/*
 * Handles the result of an offline payment request made for a PaymentPasswordListener. On error it
 * dismisses the progress dialog and shows the message in a cancelable alert. On success it
 * dismisses the dialog, stores empty credentials for two offline vendor codes and finishes the
 * activity. Both callbacks, and dispatch, go through handle, whose switch picks a branch from the
 * selector's remainder against a runtime-derived divisor.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentVendor;

public class OfflinePaymentCallback2 implements ResultCallback33<Object> {
    public final PaymentPasswordListener host;

    public OfflinePaymentCallback2(PaymentPasswordListener paymentPasswordListener) {
        this.host = paymentPasswordListener;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ SeedProviderT.randomInt())) {
            case 6149:
                {
                    ((Integer) args[0]).intValue();
                    String message = (String) args[1];
                    Bundle bundle = (Bundle) args[2];
                    // Dismissing first keeps the progress dialog from staying on screen behind the
                    // alert.
                    this.host.activity.dismissProgressDialog();
                    PaycoAlertDialog.showWithCancelable(this.host.activity, message, true);
                    break;
                }
            case 8493:
                {
                    Object obj = args[0];
                    this.host.activity.dismissProgressDialog();
                    // Storing an empty string under each vendor code overwrites any credential
                    // saved for it, and this happens before finish closes the activity.
                    PaycoSettings.getInstance().storeCredentials(OfflinePaymentVendor.Payco.getCode(), "");
                    PaycoSettings.getInstance().storeCredentials(OfflinePaymentVendor.Samsung.getCode(), "");
                    this.host.activity.finish();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError(int i, String str, Bundle bundle) {
        handle(527739, Integer.valueOf(i), str, bundle);
    }

    @Override
    public void onSuccess(Object obj) {
        handle(869723, obj);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
