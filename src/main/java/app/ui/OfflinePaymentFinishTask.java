/*
 * Runnable that finishes the offline payment message activity it holds. run() goes through
 * dispathc, whose only branch calls activity.finish().
 */
package app.ui;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentMsgActivity;

public class OfflinePaymentFinishTask implements Runnable {
    public final OfflinePaymentMsgActivity activity;

    public OfflinePaymentFinishTask(OfflinePaymentMsgActivity activity) {
        this.activity = activity;
    }

    private Object dispathc(int a, Object... b) {
        switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610: {
                activity.finish();
                return null;
            }
        }

        return null;
    }

    @Override
    public void run() {
        dispathc(1161960,
                new Object[0]);
    }

    public Object dispatch(int a, Object... b) {
        return dispathc(a, b);
    }
}
