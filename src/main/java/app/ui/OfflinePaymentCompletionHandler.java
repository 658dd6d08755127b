/*
 * Payment callback used after an offline payment. On success it opens the destination described by
 * the DestinationAfterOfflinePayment from the given activity, then notifies the HoldGiftListener.
 * On error it only hides the progress indicator.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

public class OfflinePaymentCompletionHandler implements PaymentCallback8 {
    public final Activity activity;
    public final DestinationAfterOfflinePayment payment;
    public final HoldGiftListener callback;

    public OfflinePaymentCompletionHandler(Activity activity, DestinationAfterOfflinePayment payment, HoldGiftListener callback) {
        super();
        this.activity = activity;
        this.payment = payment;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        this.handleCall(1209359, new Object[0]);
    }

    @Override
    public void onError(String message) {
        this.handleCall(954774, new Object[]{message});
    }

    private Object handleCall(int key, Object... args) {
        switch (key % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 8489: {
                // Navigation is requested before onComplete, so the listener hears of completion
                // only after the destination screen was started.
                ActivityLauncher7.openOfflinePaymentDestination(this.activity, this.payment);
                this.callback.onComplete();
                break;
            }
            case 8634: {
                String message = (String) args[0];
                // The error path does not call the listener, so onComplete runs only on success.
                ProgressDialogs.hideProgress();
                break;
            }
        }

        return null;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.handleCall(key, args);
    }
}
