/*
 * Runnable that moves a payment and send-money history tab activity's view pager to the page for
 * its selected tab. PAYMENT_HISTORY selects page 0 and SENDMONEY_HISTORY selects page 1. run()
 * reaches that logic through handle, like dispatch does.
 */
package app.ui;

import com.milevo.payapp.menu.payment.all.renewal.PaymentNSendMoneyHistoryTabActivity;

public class HistoryTabSwitcher implements Runnable {
    public final PaymentNSendMoneyHistoryTabActivity activity;

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                // Checked first because switching on a null enum throws NullPointerException; a
                // null tab leaves the pager as it is.
                if (this.activity.tab != null) {
                    switch (this.activity.tab) {
                        case PAYMENT_HISTORY:
                            this.activity.viewPager.setCurrentItem(0);
                            break;
                        case SENDMONEY_HISTORY:
                            this.activity.viewPager.setCurrentItem(1);
                            break;
                        // Any other tab value keeps the current page.
                        default:
                            break;
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        handle(312860);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public HistoryTabSwitcher(PaymentNSendMoneyHistoryTabActivity paymentNSendMoneyHistoryTabActivity) {
        this.activity = paymentNSendMoneyHistoryTabActivity;
    }
}
