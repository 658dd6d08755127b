/*
 * Runnable that posts a UiResultRunnable onto the billing host's UI thread, carrying a result code
 * and extras. The work behind run goes through a selector-keyed handleCall.
 */
package app.ui;

import android.os.Bundle;

public class UiDispatchTask implements Runnable {
    public final BillingCallback activity;
    public final int resultCode;
    public final Bundle extras;

    public UiDispatchTask(BillingCallback billingCallback, int resultCode, Bundle bundle) {
        this.activity = billingCallback;
        this.resultCode = resultCode;
        this.extras = bundle;
    }

    private Object handleCall(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ SwitchSeed.get())) {
            case 9610:
                // The runnable gets this task, so it can read resultCode and extras on the UI
                // thread.
                activity.host.runOnUiThread(new UiResultRunnable(this));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // Passes a fixed selector; the SwitchSeed divisor decides whether posting happens.
        handleCall(567590);
    }

    public Object dispatch(int i, Object... args) {
        return handleCall(i, args);
    }
}
