/*
 * Forwards clicks to the static refund-click handler of the pin-state action view it was built
 * with, passing the clicked view along. onClick and dispatch both reach handleClick, where the
 * code is reduced modulo a seed-derived value and only a matching case acts.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastProductPinStateActionView;

public final class PastProductPinClickListener implements View.OnClickListener {
    public final GiftShopPastProductPinStateActionView actionView;

    public PastProductPinClickListener(GiftShopPastProductPinStateActionView giftShopPastProductPinStateActionView) {
        this.actionView = giftShopPastProductPinStateActionView;
    }

    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                View view = (View) objArr[0];
                GiftShopPastProductPinStateActionView.handleRefundClick(this.actionView, view);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handleClick(626502, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
