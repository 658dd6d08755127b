/*
 * When run, tells the ViewPager adapter of the payment method detail screen that its data changed,
 * so the pager refreshes its pages. It reaches the pager through the handler's activity field.
 */
package app.ui;

import androidx.viewpager.widget.PagerAdapter;

public class NotifyAdapterRunnable2 implements Runnable {
    public final PaymentMethodDetailHandler handler;

    public NotifyAdapterRunnable2(PaymentMethodDetailHandler paymentMethodDetailHandler) {
        this.handler = paymentMethodDetailHandler;
    }

    @Override // java.lang.Runnable
    public void run() {
        PagerAdapter adapter = this.handler.activity.viewPager.getAdapter();
        // If the pager has no adapter set yet, the run does nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                run();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
