/*
 * Bottom-sheet listener that acts only on the positive button. There it asks PaymentRequests to
 * link points for the stored value, using the callback's activity, and routes errors to an
 * AllianceProductErrorHandler on that same activity. Dismiss, show and negative clicks do nothing.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.base.AllianceProductWebViewActivity;

public class AllianceProductDialogListener2 implements BottomSheetListener {

    public final ReceiptCallback callback;

    public final long requestValue;

    public AllianceProductDialogListener2(ReceiptCallback receiptCallback, long j) {
        this.callback = receiptCallback;
        this.requestValue = j;
    }

    @Override
    public void onClickPositiveButton() {
        AllianceProductWebViewActivity allianceProductWebViewActivity = this.callback.activity;
        PaymentRequests.requestLinkPointWithAccount(allianceProductWebViewActivity, this.requestValue, true, new AllianceProductErrorHandler(allianceProductWebViewActivity));
    }

    @Override
    public void onBottomSheetDialogDismiss() {
    }

    @Override
    public void onBottomSheetDialogShow() {
    }

    @Override
    public void onClickNegativeButton() {
    }
}
