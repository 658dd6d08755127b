/*
 * Contract for a payment request handler that exposes a code, reports whether it handled an error,
 * and processes results.
 */
package app.ui;

import android.content.Context;

import org.json.JSONException;

public interface PaymentCallback3 {
    int getCode();

    boolean handleError(int code, String message, PaymentRequest7 request);

    void handleResult(Context context, PaymentRequest7 request) throws JSONException;
}
