/*
 * Forwards a click on the gift-use container to the static
 * GiftShopPastSelfUseStateActionView.handleGiftUseContainerClick, passing the action view captured
 * at construction and the clicked view. The switch tests the code's remainder modulo a value mixed
 * with MersenneRandom.nextInt(); other remainders do nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastSelfUseStateActionView;

public final class GiftShopPastSelfUseClickListener implements View.OnClickListener {
    public final GiftShopPastSelfUseStateActionView actionView;

    public GiftShopPastSelfUseClickListener(GiftShopPastSelfUseStateActionView giftShopPastSelfUseStateActionView) {
        this.actionView = giftShopPastSelfUseStateActionView;
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(7872,view);
    }

    private Object dispatchInternal(int i, Object...objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                GiftShopPastSelfUseStateActionView.handleGiftUseContainerClick(this.actionView,(View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object...args) {
        return dispatchInternal(i, args);
    }
}
