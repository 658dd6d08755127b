/*
 * When run, scrolls the held PaymentInfoDetailActivity to the stored page position through its
 * static scrollToPage method, passing false as the last flag.
 */
package app.ui;

import com.milevo.payapp.menu.payment.mywallet.detail.PaymentInfoDetailActivity;

public class PaymentInfoRefreshRunner implements Runnable {
    public final int position;
    public final PaymentInfoDetailActivity activity;

    public PaymentInfoRefreshRunner(PaymentInfoDetailActivity activity, int pos) {
        this.activity = activity;
        this.position = pos;
    }

    @Override
    public void run() {
        PaymentInfoDetailActivity.scrollToPage(activity, position, false);
    }
}
