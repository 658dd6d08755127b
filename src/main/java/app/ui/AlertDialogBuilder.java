/*
 * Event handler for the signature registration screen. onEventStart dismisses the progress dialog
 * and shows response.message. onEventEnd parses the JSON body and either goes on to upload the
 * signature or shows the failure message.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardSignatureRegistrationActivity;

public class AlertDialogBuilder extends BaseEventHandler {
    public final PaymentCardSignatureRegistrationActivity activity;

    public AlertDialogBuilder(PaymentCardSignatureRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogHelper2.dismissProgress();
        PaycoAlertDialog.showSimple(activity, response.message);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        ApiResponse57 result = new GsonBuilder().create().fromJson(response.body, new ResultTypeToken7(this).getType());
        // On success the progress dialog stays up because uploadSignature runs next; a null result
        // from Gson takes the failure path with response.message.
        if (result != null && result.isSuccess()) {
            PaymentCardSignatureRegistrationActivity.uploadSignature(activity);
            return;
        }
        ProgressDialogHelper2.dismissProgress();
        PaycoAlertDialog.showSimple(activity, result != null ? result.message : response.message);
    }
}
