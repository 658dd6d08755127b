/*
 * Runnable that, when run, sends a fixed code to dispatch. The matching case asks
 * OfflinePaymentMsgActivity to send the payment request for the activity captured at construction;
 * invoke reaches the same switch.
 */
package app.ui;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentMsgActivity;

public class OfflinePaymentMsgRunnable implements Runnable {
    public final OfflinePaymentMsgActivity activity;

    public OfflinePaymentMsgRunnable(OfflinePaymentMsgActivity offlinePaymentMsgActivity) {
        activity = offlinePaymentMsgActivity;
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void run() {
        dispatch(385640);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                // Nothing is sent when the remainder misses this case.
                OfflinePaymentMsgActivity.sendPaymentRequest(activity);
                return null;
            default:
                return null;
        }
    }
}
