/*
 * Starts navigation by asking PaymentApi2 to delete refund info. It passes a CheckResultHandler
 * that wraps a NavigationTask holding the context, bundle and offline-payment listener.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

public class ActivityLauncher4 {

    public static void launch(Context context, Bundle bundle, OfflinePaymentListener offlinePaymentListener) {
        // launch only reaches case 2 when 545852 modulo the computed divisor is 2. Otherwise
        // nothing is requested.
        dispatch(545852, context, bundle, offlinePaymentListener);
    }

    /**
     * Dispatch method
     */
    public static Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                // args must hold a Context, a Bundle and an OfflinePaymentListener in that order,
                // or the casts throw.
                Context context = (Context) args[0];
                Bundle bundle = (Bundle) args[1];
                OfflinePaymentListener offlinePaymentListener = (OfflinePaymentListener) args[2];
                NavigationTask navigationTask = new NavigationTask(offlinePaymentListener, context, bundle);
                PaymentApi2.deleteRefundInfo(context, new RequestParams3(), new CheckResultHandler(navigationTask));
                return null;
            default:
                return null;
        }
    }
}
