package app.ui;

import com.milevo.payapp.menu.invoice.main.view.v2.gov24.document.submit.qr.InvoiceGov24QrCaptureActivity;

/** Camera permission result of the Government24 QR capture screen: starts the scanner once granted. */
public class Gov24QrPermissionCallback implements PermissionCallback6 {
    public final InvoiceGov24QrCaptureActivity activity;

    public Gov24QrPermissionCallback(InvoiceGov24QrCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllPermissionGranted() {
        InvoiceGov24QrCaptureActivity.startScanner(activity);
    }

    @Override
    public void onPermissionDenied(String[] deniedPermissions) {
        // The permission button stays on screen so the user can ask again.
    }
}
