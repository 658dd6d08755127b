/*
 * When the view is clicked, copies the serial number of the shown gift shop PIN through the view's
 * payment listener.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.paymentview.GiftShopProductPinPaymentView;

public class PinPaymentClickListener implements View.OnClickListener {
    public final GiftShopProductPinPaymentView pinPaymentView;

    public PinPaymentClickListener(GiftShopProductPinPaymentView view) {
        this.pinPaymentView = view;
    }

    @Override
    public void onClick(View view) {
        // Ignores the click while PIN info or the listener is unset, so neither is dereferenced
        // when null.
        if (pinPaymentView.pinInfo == null || pinPaymentView.pinPaymentListener == null) {
            return;
        }

        String pinNo = pinPaymentView.pinInfo.mSerialNo;
        // Passes mSerialNo on unchanged, even if it is null or empty.
        pinPaymentView.pinPaymentListener.copyPinSerialNo(pinNo);
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ RuntimeSeed.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
