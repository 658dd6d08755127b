/*
 * Permission callback for an InvoiceQrCodeActivity. On the grant callback it shows a new
 * InvoiceQrFragment with the QR transition; on the denial callback it finishes the activity. Both
 * callbacks and dispatch funnel into route, which picks the branch from a remainder computed on
 * each call.
 */
package app.ui;

import com.milevo.payapp.menu.invoice.main.view.InvoiceQrCodeActivity;

public class InvoicePermissionListener implements PermissionCallback6 {
    public final InvoiceQrCodeActivity activity;

    public InvoicePermissionListener(InvoiceQrCodeActivity invoiceQrCodeActivity) {
        this.activity = invoiceQrCodeActivity;
    }

    @Override
    public void onAllPermissionGranted() {
        route(505091);
    }

    @Override
    public void onPermissionDenied(String[] strArr) {
        route(966528, new Object[]{strArr});
    }

    private Object route(int i, Object... args) {
        // Remainders matching neither case fall through to the shared null return.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7761:
                InvoiceQrCodeActivity invoiceQrCodeActivity = this.activity;
                // Sets the finish-animation flag with the QR type before the fragment is attached.
                invoiceQrCodeActivity.setNeedAnimationForFinish(true, ActivityTransition.AnimationType.QR);
                FragmentLauncher.addFragmentWithTag(invoiceQrCodeActivity, new InvoiceQrFragment(), null);
                break;
            case 8258:
                String[] strArr = (String[]) args[0];
                this.activity.finish();
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
