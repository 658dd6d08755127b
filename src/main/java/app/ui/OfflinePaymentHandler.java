/*
 * Sends the user on after an offline payment. Both OfflinePaymentListener callbacks forward a
 * fixed code to dispatch, which picks a case by the code modulo a DispatchSeed-derived value. One
 * case launches the stored destination through ActivityLauncher7 only when its boolean argument is
 * true; the other launches it unconditionally. The context and destination are fixed at
 * construction and shared by both cases.
 */
package app.ui;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentCompleteRenewalActivity;

import android.content.Context;

import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

public class OfflinePaymentHandler implements OfflinePaymentListener {
    public final Context context;
    public final DestinationAfterOfflinePayment destinationAfterOfflinePayment;

    public OfflinePaymentHandler(Context context, DestinationAfterOfflinePayment destinationAfterOfflinePayment) {
        this.context = context;
        this.destinationAfterOfflinePayment = destinationAfterOfflinePayment;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 7119:
                // The flag arrives boxed from navigateIf. False skips the launch and returns null.
                if (((Boolean) objArr[0]).booleanValue()) {
                    ActivityLauncher7.launchOfflinePaymentDestination(this.context, this.destinationAfterOfflinePayment);
                    return null;
                }
                return null;
            case 11166:
                // No condition here: the destination is launched every time this case runs.
                ActivityLauncher7.launchOfflinePaymentDestination(this.context, this.destinationAfterOfflinePayment);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void navigateIf(boolean z) {
        dispatch(892609, Boolean.valueOf(z));
    }

    @Override
    public void navigate() {
        dispatch(920916, new Object[0]);
    }

    public Object compute(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
