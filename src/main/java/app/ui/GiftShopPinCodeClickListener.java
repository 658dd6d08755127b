/*
 * Passes clicks on the gift shop pin code action view to its refund standby handler, together with
 * the clicked view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastAmountPinCodeStateActionView;

public final class GiftShopPinCodeClickListener implements View.OnClickListener {
    public final GiftShopPastAmountPinCodeStateActionView actionView;

    public GiftShopPinCodeClickListener(GiftShopPastAmountPinCodeStateActionView amountPinCodeStateActionView) {
        this.actionView = amountPinCodeStateActionView;
    }

    private Object dispathc(int a, Object... b) {
        // The clicked view sits at b[0]. The case is picked by the code taken modulo a value mixed
        // with MersenneRandom.nextInt(), and every other remainder does nothing.
        switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) b[0];
                GiftShopPastAmountPinCodeStateActionView.refundStandbyClicked(actionView, view);

                return null;
        }

        return null;
    }

    @Override
    public final void onClick(View view) {
        dispathc(92782,
                new Object[]{view});
    }

    public Object dispatch(int a, Object... b) {
        return dispathc(a, b);
    }
}
