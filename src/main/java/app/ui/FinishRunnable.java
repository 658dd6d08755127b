/*
 * Deferred task that opens the saving-rate callback URL in a web view and then finishes the
 * holder's activity.
 */
package app.ui;

public final class FinishRunnable implements Runnable {

    public final ShoppingSavingBridgeCallback holder;
    public final SavingRateInfo info;

    public FinishRunnable(ShoppingSavingBridgeCallback holder, SavingRateInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public final void run() {
        // Both steps are skipped once the activity is already finishing, so a late run starts
        // nothing from a closing screen.
        if (!holder.activity.isFinishing()) {
            ActivityLauncher7.openWebView(holder.activity, info.callbackUrl, true);
            holder.activity.finish();
        }
    }

}
