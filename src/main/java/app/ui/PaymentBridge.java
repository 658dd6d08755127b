/*
 * Contract for opening a payment with a code, amount and note, started either from an Activity or
 * from a plain Context, plus dispatch.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

public interface PaymentBridge extends ActivityResultHandler4 {
    void openPaymentActivity(Activity activity, String code, String amount, String note);

    void openPaymentFromContext(Context context, String code, String amount, String note);

    @Override
    Object dispatch(int event, Object... args);
}
