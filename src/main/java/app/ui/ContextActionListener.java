/*
 * Callbacks for an action run in a Context: start and finish with its EasyPaymentRequest, an int
 * code, and a generic dispatch.
 */
package app.ui;

import android.content.Context;

public interface ContextActionListener {
    void onActionStarted(Context context, EasyPaymentRequest request);

    void onActionFinished(Context context, EasyPaymentRequest request);

    void onActionCode(Context context, int code);

    Object dispatch(int i, Object... objArr);
}
