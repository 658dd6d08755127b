/*
 * Forwards each click to the static GiftShopPastAmountPinCodeStateActionView.useCompleteClicked,
 * with the owning view and the clicked view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastAmountPinCodeStateActionView;

public final class PinCodeClickListener implements View.OnClickListener {
    public final GiftShopPastAmountPinCodeStateActionView view;

    public PinCodeClickListener(GiftShopPastAmountPinCodeStateActionView view2) {
        this.view = view2;
    }

    @Override
    public final void onClick(View view2) {
        GiftShopPastAmountPinCodeStateActionView.useCompleteClicked(this.view, view2);
    }

    /**
     * Only key 7872, after the modulo, reaches onClick.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
