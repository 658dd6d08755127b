/*
 * Reacts to the outcome of an offline payment. onSuccess and onError forward to processResult,
 * where one case hides the progress dialog and another opens the post-payment destination for the
 * stored Activity.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

public class OfflinePaymentCallback4 implements PaymentCallback8 {
    public final Activity activity;
    public final DestinationAfterOfflinePayment destination;

    private Object processResult(int n, Object... objArr) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8634:
                String errorCode = (String) objArr[0];
            {
                // The error path dismisses the progress indicator and does not navigate anywhere.
                ProgressDialogs.hideProgress();
                return null;
            }
            case 8489:
                // Uses the Activity and destination captured at construction, and neither is
                // checked for null here.
                ActivityLauncher7.openOfflinePaymentDestination(activity, destination);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onSuccess() {
        processResult(881849);
    }

    public OfflinePaymentCallback4(Activity activity, DestinationAfterOfflinePayment destination) {
        this.activity = activity;
        this.destination = destination;
    }

    @Override
    public void onError(String errorCode) {
        processResult(421054, errorCode);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return processResult(opcode, args);
    }
}
