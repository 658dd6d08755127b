/*
 * Opens the payment detail screen for one history entry's order number when its view is clicked,
 * using the adapter's activity.
 */
package app.ui;

import android.view.View;

public class SourceTargetClickListener implements View.OnClickListener {
    public final PaymentHistoryAdapter source;
    public final CardHistoryDetail target;

    public SourceTargetClickListener(PaymentHistoryAdapter paymentHistoryAdapter, CardHistoryDetail paymentOrderInfo) {
        this.source = paymentHistoryAdapter;
        this.target = paymentOrderInfo;
    }

    @Override
    public void onClick(View view) {
        dispatch(214082, view);
    }

    public Object dispatch(int i, Object... objArr) {
        // Only a reduced code of 7872 acts, and the reduction depends on MersenneRandom.nextInt().
        // Null is returned in every case.
        if ((i % (0x586C8949 ^ MersenneRandom.nextInt())) == 7872) {
            View view = (View) objArr[0];
            ActivityLauncher7.openPaymentDetail(this.source.activity, this.target.orderNo, true);
        }
        return null;
    }
}
