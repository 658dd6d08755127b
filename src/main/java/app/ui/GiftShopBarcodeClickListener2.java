/*
 * Click listener that passes its stored action view and the clicked view to the static
 * refundCompleteClicked handler of GiftShopPastAmountBarcodeStateActionView.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastAmountBarcodeStateActionView;

/**
 * Forwards clicks to the barcode state action view.
 */
public final class GiftShopBarcodeClickListener2 implements View.OnClickListener {
    public final GiftShopPastAmountBarcodeStateActionView actionView;

    public GiftShopBarcodeClickListener2(GiftShopPastAmountBarcodeStateActionView actionView) {
        this.actionView = actionView;
    }

    @Override
    public final void onClick(View v) {
        // The handler is static, so the target view is passed in explicitly.
        GiftShopPastAmountBarcodeStateActionView.refundCompleteClicked(actionView, v);
    }
}
