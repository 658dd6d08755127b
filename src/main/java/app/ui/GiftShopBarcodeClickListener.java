/*
 * Forwards a click to the barcode action view's static use-complete handler, passing the captured
 * action view and the clicked view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastAmountBarcodeStateActionView;

public final class GiftShopBarcodeClickListener implements View.OnClickListener {
    public final GiftShopPastAmountBarcodeStateActionView actionView;

    public GiftShopBarcodeClickListener(GiftShopPastAmountBarcodeStateActionView actionView) {
        this.actionView = actionView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // The handler is static and takes its target explicitly, so the listener supplies the
        // action view it was constructed with.
        GiftShopPastAmountBarcodeStateActionView.useCompleteClicked(this.actionView, it);
    }
}
