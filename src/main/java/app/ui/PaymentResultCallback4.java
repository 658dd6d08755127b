/*
 * Receives the outcome of a meal-ticket payment request for the settings content that owns it. On
 * success it sends a broadcast, hides progress and opens the post-payment destination for the
 * meal-ticket home with the selected id. Each failure path hides progress and shows a message.
 * Every method returns early when the progress host is null.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

public class PaymentResultCallback4 implements LoadCallback2 {

    public final MealTicketSettingContent4 owner;

    public PaymentResultCallback4(MealTicketSettingContent4 owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object returnObject) {
        // The cast happens before the null checks, so the argument must be a BarcodeResult or null
        // even when the screen is gone.
        BarcodeResult result = (BarcodeResult) returnObject;
        // Success also needs the activity, because the destination uses its selected id.
        if (owner.progressHost == null || owner.activity == null) {
            return;
        }

        // The broadcast goes out before progress is hidden and the navigation starts.
        BroadcastHelper.sendBroadcastForAction((Context) owner.progressHost, StringDecoderN.decodeWithOffset("", (short) (KeyTable.getIntValue() ^ 0x3fd5), (short) (KeyTable.getIntValue() ^ 0x18ba)));

        owner.progressHost.setProgressVisible(false);
        ActivityLauncher7.openOfflinePaymentDestination((Context) owner.progressHost, owner.activity.getSelectedId(), DestinationAfterOfflinePayment.fromDestination(DestinationType.DESTINATION_AFTER_PAYMENT.MEAL_TICKET_HOME));
    }

    @Override
    public void onFail(String failMessage) {
        if (owner.progressHost == null) {
            return;
        }
        owner.progressHost.setProgressVisible(false);
        owner.progressHost.showError(failMessage);
    }

    @Override
    public void onException(String failMessage, Exception e) {
        if (owner.progressHost == null) {
            return;
        }
        owner.progressHost.setProgressVisible(false);
        // The exception itself is not shown; only failMessage reaches the user, the same as in
        // onFail.
        owner.progressHost.showError(failMessage);
    }

    @Override
    public void onServerError(int errorCode, String errorMessage) {
        if (owner.progressHost == null) {
            return;
        }
        owner.progressHost.setProgressVisible(false);
        owner.progressHost.showError(errorMessage);
    }
}
