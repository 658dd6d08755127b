/*
 * On a click, asks the payment view's listener to hide its progress indicator. Nothing happens
 * when no listener is set or when the event code does not reduce to 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.paymentview.GiftShopSelfUsePaymentView;

public class GiftShopSelfUsePaymentClickListener implements View.OnClickListener {
    public final GiftShopSelfUsePaymentView paymentView;

    public GiftShopSelfUsePaymentClickListener(GiftShopSelfUsePaymentView giftShopSelfUsePaymentView) {
        this.paymentView = giftShopSelfUsePaymentView;
    }

    @Override
    public void onClick(View view) {
        handleClick(323252, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    private Object handleClick(int i, Object... objArr) {
        if (i % (0x586c8949 ^ KeyProvider2.nextInt()) != 7872) {
            return null;
        }
        objArr[0] = (View) objArr[0];
        // The listener is optional, so it is checked for null on each click.
        if (this.paymentView.paymentListener != null) {
            this.paymentView.paymentListener.hideProgress();
        }
        return null;
    }
}
