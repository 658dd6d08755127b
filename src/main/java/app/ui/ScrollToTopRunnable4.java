/*
 * When run, scrolls the stored view back to its origin, going through a private opcode dispatch
 * like the other entry points.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.detail.PaymentMethodDetailActivity;

public class ScrollToTopRunnable4 implements Runnable {
    public final PaymentMethodDetailActivity activity;
    public final View view;

    public ScrollToTopRunnable4(PaymentMethodDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        dispatch(337120, new Object[0]);
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                // scrollTo sets an absolute offset, so the view returns to its top-left from any
                // current position, unlike scrollBy.
                this.view.scrollTo(0, 0);
                return null;
            default:
                return null;
        }
    }

    public Object dispatchEntry(int p1, Object... p2) {
        return dispatch(p1, p2);
    }
}
