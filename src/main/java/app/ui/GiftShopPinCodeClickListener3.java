/*
 * Click listener for the gift-shop PIN-code payment view that hands the view's current PIN number
 * to its payment listener via showTitle. onClick and dispatch reach handleClick, which reduces the
 * code modulo 0x586c8949 XOR MersenneRandom.nextInt() and acts only in its matching case.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.paymentview.GiftShopPinCodePaymentView;

public class GiftShopPinCodeClickListener3 implements View.OnClickListener {
    public final GiftShopPinCodePaymentView view;

    public GiftShopPinCodeClickListener3(GiftShopPinCodePaymentView giftShopPinCodePaymentView) {
        this.view = giftShopPinCodePaymentView;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // With no payment listener attached, the click is ignored.
                if (this.view.paymentListener != null) {
                    this.view.paymentListener.showTitle(this.view.getPinNo());
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(505202, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
