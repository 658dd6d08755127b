/*
 * Handles the outcome of a meal ticket one-time-code request for the presenter's view, doing
 * nothing when the view is null. Success sends a service broadcast, hides progress and opens the
 * offline payment destination aimed at the meal ticket home. Failures hide progress and show the
 * message, except two server codes that reset the barcode and show a resource alert.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

public class MealTicketOtcCallback implements LoadCallback2 {
    public final MealTicketPresenter2 presenter;

    public MealTicketOtcCallback(MealTicketPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object mergeOtcResult) {
        // Both objects are needed: the view doubles as the Context, and the barcode model supplies
        // the payment info.
        if (this.presenter.view != null && this.presenter.barcodeModel != null) {
            Context context = (Context) this.presenter.view;
            String sendAction = "";
            ServiceBroadcaster7.sendAction(context, sendAction);
            this.presenter.view.setProgressVisible(false);
            ActivityLauncher7.openOfflinePaymentDestination((Context) this.presenter.view, this.presenter.barcodeModel.getPaymentInfo(), DestinationAfterOfflinePayment.fromDestination(DestinationType.DESTINATION_AFTER_PAYMENT.MEAL_TICKET_HOME));
        }
    }

    @Override
    public void onFail(String str) {
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.setProgressVisible(false);
        this.presenter.view.showErrorMessage(str);
    }

    @Override
    public void onException(String str, Exception exc) {
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.setProgressVisible(false);
        this.presenter.view.showErrorMessage(str);
    }

    @Override
    public void onServerError(int code, String str) {
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.setProgressVisible(false);
        // Already-used and unavailable-time codes reset the barcode and show an alert for that
        // code instead of the raw message.
        if (code == MealTicketOtcApi.ERROR_CODE.ALREADY_USED.getErrorCode() || code == MealTicketOtcApi.ERROR_CODE.UNAVAILABLE_TIME.getErrorCode()) {
            this.presenter.view.resetBarcode();
            ActivityLauncher7.showResourceAlert((Context) this.presenter.view, code);
            return;
        }
        this.presenter.view.showErrorMessage(str);
    }
}
