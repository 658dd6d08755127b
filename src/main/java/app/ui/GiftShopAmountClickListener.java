/*
 * Passes a click on the gift-shop amount barcode payment view on to that view's payment listener.
 * onClick sends a fixed code and the clicked view to dispatch(), which switches on the remainder
 * modulo a KeyTable-derived value.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.paymentview.GiftShopAmountBarcodePaymentView;

public final class GiftShopAmountClickListener implements View.OnClickListener {
    public final GiftShopAmountBarcodePaymentView view;

    public GiftShopAmountClickListener(GiftShopAmountBarcodePaymentView giftShopAmountBarcodePaymentView) {
        this.view = giftShopAmountBarcodePaymentView;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 7872: {
                View view = (View) args[0];
                ProgressView progressView = this.view.paymentListener;
                // With no listener set the click does nothing; the clicked view argument is never
                // used.
                if (progressView != null) {
                    progressView.onCancel();
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(929752, view);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
