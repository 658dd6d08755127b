/*
 * Click listener bound to one barcode action view. onClick sends the clicked view through handle,
 * and on its matching branch handle passes the stored view and the clicked view to the static
 * refundStandbyClicked handler.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastAmountBarcodeStateActionView;

public final class GiftShopBarcodeClickListener3 implements View.OnClickListener {
    /**
     * Set once at construction and passed, together with each clicked view, to the refund handler.
     */
    public final GiftShopPastAmountBarcodeStateActionView actionView;

    public GiftShopBarcodeClickListener3(GiftShopPastAmountBarcodeStateActionView actionView) {
        this.actionView = actionView;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ RuntimeSeed.value())) {
            case 7872:
                {
                    View view = (View) args[0];
                    GiftShopPastAmountBarcodeStateActionView.refundStandbyClicked(actionView, view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(20002, view);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
