package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.detail.PaymentInfoDetailActivity;

/**
 * scroll top runnable.
 */
public class ScrollToTopRunnable3 implements Runnable {
    public final PaymentInfoDetailActivity activity;
    public final View view;

    public ScrollToTopRunnable3(PaymentInfoDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    // Runs the handler selected by the call key.
    private Object handleCall(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 9610:
                view.scrollTo(0, 0);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        handleCall(664630);
    }

    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
