/*
 * Click handler for the gift shop refund barcode view that forwards each click to the view's
 * action listener as a back action.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopAmountBarcodeStateRefundView;

public final class RefundClickListener2 implements View.OnClickListener {
    public final GiftShopAmountBarcodeStateRefundView view;

    public RefundClickListener2(GiftShopAmountBarcodeStateRefundView view) {
        this.view = view;
    }

    private Object dispatchClick(int op, Object... args) {
        switch (op % (0x586c8949 ^ BaseKey.get())) {
            case 7872:
                View clicked = (View) args[0];
                // The listener is read at click time, so one set after this handler was created is
                // still used. When none is set, the click is ignored.
                GiftStateActionViewListener listener = this.view.actionViewListener;
                if (listener != null) {
                    listener.onBack();
                }
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        dispatchClick(577982, v);
    }

    public Object dispatch(int cmd, Object... args) {
        return dispatchClick(cmd, args);
    }
}
