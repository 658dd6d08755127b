/*
 * Invoice-available callback for the membership detail screen. It posts a ScrollToBottomRunnable5
 * on the activity's handler with a 100 ms delay, so the work runs later on that handler rather
 * than inside the callback.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.detail.ocb.MembershipOcbDetailActivity;

public class MembershipOcbDetailRefresher implements InvoiceAvailableCallback {
    public final MembershipOcbDetailActivity activity;

    @Override
    public void onInvoicesAvailable() {
        this.handleCall(395249, new Object[0]);
    }

    public MembershipOcbDetailRefresher(MembershipOcbDetailActivity activity) {
        super();
        this.activity = activity;
    }

    private Object handleCall(int key, Object... args) {
        switch (key % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 7089: {
                // The runnable receives this refresher, which gives it the activity through the
                // activity field.
                this.activity.handler.postDelayed(new ScrollToBottomRunnable5(this), 100L);
                break;
            }
        }

        return null;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.handleCall(key, args);
    }
}
