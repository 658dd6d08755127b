/*
 * Event handler for a payment method list request. Both start and end hide the progress dialog. On
 * end, the JSON body is parsed with Gson, the method list goes through
 * PaymentGridAdapter.withAllPaymentEntry, and the payment method screen opens at the position of
 * the first default-selection method.
 */
package app.ui;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.ixdatro.payco.entity.payment.PgCode;

import java.util.List;

public class PaymentCardListCallback extends BaseEventHandler {
    public final Context context;
    public final int requestCode;

    public PaymentCardListCallback(Context context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        try {
            // ResultTypeToken40 supplies the generic type so Gson can build the typed result.
            ResultJavaBean33<PaymentMethodInfo10> paymetMethodInfo = (ResultJavaBean33) new GsonBuilder().create().fromJson(response.body, new ResultTypeToken40(this).getType());
            if (paymetMethodInfo != null) {
                // A null result makes this throw NullPointerException, which the catch below
                // swallows.
                List<PaymentMethod> paymentMethods = PaymentGridAdapter.withAllPaymentEntry(paymetMethodInfo.result.getMethods());

                if ((paymentMethods != null) && (paymentMethods.size() > 0)) {
                    // Holds the index of the current entry; for example, if the default pgCode is
                    // on the third entry, the launcher gets 2.
                    int paymentMethodCount = 0;
                    for (PaymentMethod pmm : paymentMethods) {
                        // Only the first match opens the screen; when no entry matches, nothing
                        // opens.
                        if (PgCode.DEFAULT_SELECTION.code.equals(pmm.pgCode)) {
                            ActivityLauncher7.openPaymentMethod(context, null, paymentMethods, paymentMethodCount, requestCode);
                            break;
                        }
                        ++paymentMethodCount;
                    }
                }
            }
        } catch (Exception ignored) {
            // a malformed response leaves the screen as it is
        }
    }
}
