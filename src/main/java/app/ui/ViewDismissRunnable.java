/*
 * Requests the advertising id, passing the held PaymentResultListener as the callback. run sends a
 * fixed key into dispatchCall, and keys that match no case do nothing.
 */
package app.ui;

public final class ViewDismissRunnable implements Runnable {
    public final PaymentResultListener target;

    public ViewDismissRunnable(PaymentResultListener target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.dispatchCall(955750);
    }

    private Object dispatchCall(int n, Object... args) {
        switch (n % (0x586c8949 ^ SwitchSeed.getSeedValue())) {
            case 9610:
                AdvertisingIdUtil.getAdvertisingIdWithCallback(this.target);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args) {
        return this.dispatchCall(n, args);
    }
}
