package app.ui;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentBarcodeZoomInActivity;

/**
 * Runs after the barcode zoom-in close animation: really finishes the screen.
 */
public class DelayedRunnable implements Runnable {
    public final OfflinePaymentBarcodeZoomInActivity activity;

    public DelayedRunnable(OfflinePaymentBarcodeZoomInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        OfflinePaymentBarcodeZoomInActivity.finishActivity(this.activity);
    }
}
