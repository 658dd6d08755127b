/*
 * Handles the end of an offline-payment request. If the response succeeded and its JSON body
 * parses to a successful result carrying an order detail, it opens the completion screen (when the
 * activity is still active) and reports success. Every other outcome, including any exception,
 * reports failure. onEventStart also reports failure, and invoke maps codes 1 and 2 to the start
 * and end handlers.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.offline.OfflinePaymentCompleteRenewalActivity;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

public class OfflinePaymentCompleteHandler extends BaseEventHandler {
    public final Activity activity;
    public final OfflinePaymentListener callback;
    public final DestinationAfterOfflinePayment payment;

    public OfflinePaymentCompleteHandler(Activity activity2, DestinationAfterOfflinePayment destinationAfterOfflinePayment, OfflinePaymentListener offlinePaymentListener) {
        this.activity = activity2;
        this.payment = destinationAfterOfflinePayment;
        this.callback = offlinePaymentListener;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        OfflinePaymentListener offlinePaymentListener = this.callback;
        if (offlinePaymentListener != null) {
            // The start event calls onFail. The listener is optional, so a null one is skipped
            // here and below.
            offlinePaymentListener.onFail();
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        if (apiResponse27.success) {
            try {
                // A fresh Gson parses the body, and any parse exception is caught below and ends
                // in onFail.
                ResultResponse25 resultResponse25 = new GsonBuilder().create().fromJson(apiResponse27.body, ResultResponse25.class);
                if (resultResponse25 != null && resultResponse25.isSuccessful()) {
                    OrderDetailResponse orderDetailResponse = resultResponse25.result;
                    if (orderDetailResponse != null) {
                        Activity activity2 = this.activity;
                        // If the activity is no longer active the screen is skipped, but onSuccess
                        // below still fires because the order parsed.
                        if (ActivityUtils.isActive(activity2)) {
                            Intent intent = OfflinePaymentCompleteRenewalActivity.createIntent(activity2, orderDetailResponse);
                            DestinationAfterOfflinePayment destinationAfterOfflinePayment = this.payment;
                            if (destinationAfterOfflinePayment != null) {
                                // The extra key is decoded at run time from seed-derived values,
                                // and the destination is added only when it is non-null.
                                short key = (short) (StringKeySeed.value() ^ 0x213f);
                                int seed = StringKeySeed.value();
                                String extraKey = IntMath.decode("", key, (short) (~418 & seed | ~seed & 0x1a2));
                                intent.putExtra(extraKey, destinationAfterOfflinePayment);
                            }
                            activity2.startActivity(intent);
                        }
                        OfflinePaymentListener offlinePaymentListener = this.callback;
                        if (offlinePaymentListener != null) {
                            offlinePaymentListener.onSuccess();
                        }
                        // Returning here skips the fallback onFail, so each call reports at most
                        // one outcome.
                        return;
                    }
                }
            } catch (Exception e) {
                // The exception is only printed, and control falls through to onFail.
                e.printStackTrace();
            }
        }
        // Reached when the response failed, the result was null or unsuccessful, the order detail
        // was null, or an exception was thrown.
        OfflinePaymentListener offlinePaymentListener2 = this.callback;
        if (offlinePaymentListener2 != null) {
            offlinePaymentListener2.onFail();
        }
    }

    // Runs the callback selected by the call code
    public Object invoke(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                onEventStart((ApiResponse27) objArr[0]);
                return null;
            case 2:
                onEventEnd((ApiResponse27) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
