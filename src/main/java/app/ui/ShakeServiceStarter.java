/*
 * Runnable that starts the offline-payment shake-mode service from the held activity, routed
 * through handleCall on the selector modulo a divisor from MersenneRandom.nextInt().
 */
package app.ui;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModeService;

public final class ShakeServiceStarter implements Runnable {

    public final PaycoCompatActivity activity;

    public ShakeServiceStarter(PaycoCompatActivity paycoCompatActivity) {
        this.activity = paycoCompatActivity;
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610: {
                // The running check, done by service class name, means repeated runs start the
                // service at most once while it is already running.
                if (!activity.isServiceRunning(OfflinePaymentShakeModeService.class.getName())) {
                    OfflinePaymentShakeModeService.startService(activity);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        handleCall(870840);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
