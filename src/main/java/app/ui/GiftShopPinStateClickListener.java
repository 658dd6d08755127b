/*
 * Click listener for a past gift-shop product's pin-state view. Its one switch branch passes the
 * action view and the clicked view to the action view's static gift-use handler; every path
 * returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastProductPinStateActionView;

public final class GiftShopPinStateClickListener implements View.OnClickListener {

    public final GiftShopPastProductPinStateActionView actionView;

    public GiftShopPinStateClickListener(GiftShopPastProductPinStateActionView actionView) {
        this.actionView = actionView;
    }

    private Object dispatchClick(int op, Object... args) {
        // The divisor includes MersenneRandom.nextInt(), read per call, so whether 493072 reaches
        // case 7872 depends on that value.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                GiftShopPastProductPinStateActionView.handleGiftUseClick(actionView, v);
                break;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        dispatchClick(493072, v);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchClick(op, args);
    }
}
