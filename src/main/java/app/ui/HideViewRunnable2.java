/*
 * Runnable that, when run, makes the given view invisible.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentCompleteRenewalActivity;

public class HideViewRunnable2 implements Runnable {
    public final OfflinePaymentCompleteRenewalActivity activity;
    public final View view;

    public HideViewRunnable2(OfflinePaymentCompleteRenewalActivity offlinePaymentCompleteRenewalActivity, View view) {
        this.activity = offlinePaymentCompleteRenewalActivity;
        this.view = view;
    }

    // Routes each call by its call id.
    private Object handleCall(int i, Object... objArr) {
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 9610:
                // 4 is View.INVISIBLE: the view is hidden but keeps its space in the layout,
                // unlike GONE, so the views around it do not move.
                this.view.setVisibility(4);
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        handleCall(749540, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
