/*
 * Deferred task that scrolls the payment method detail screen to a fixed page by calling
 * PaymentMethodDetailActivity.scrollToPage with false as the last argument.
 */
package app.ui;

import com.milevo.payapp.menu.payment.mywallet.detail.PaymentMethodDetailActivity;

public class ClosedCardRefreshTask implements Runnable {

    public final PaymentMethodDetailActivity activity;

    /**
     * Page captured at construction; the field is final, so a given task always targets the same
     * page.
     */
    public final int position;

    public ClosedCardRefreshTask(PaymentMethodDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    private Object handleRun(int eventCode, Object... args) {
        // Only remainder 9610 of the code against the seed-derived divisor triggers the scroll.
        switch (eventCode % (0x586c8949 ^ SwitchSeed.seedInt())) {
            case 9610:
                PaymentMethodDetailActivity.scrollToPage(activity, position, false);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        handleRun(1198350);
    }

    public Object dispatch(int eventCode, Object... args) {
        return handleRun(eventCode, args);
    }
}
