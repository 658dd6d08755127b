/*
 * Routes a click to GiftShopPastGiftCardStateActionView.onStandbyClick with the held action view
 * and the clicked view. onClick passes a fixed opcode to handleClick, whose switch makes that call
 * in one case and otherwise returns null. dispatch exposes the same switch for any opcode.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastGiftCardStateActionView;

public final class GiftShopPastGiftCardClickListener implements View.OnClickListener {
    public final GiftShopPastGiftCardStateActionView actionView;

    public GiftShopPastGiftCardClickListener(GiftShopPastGiftCardStateActionView actionView) {
        this.actionView = actionView;
    }

    private Object handleClick(int i, Object... os) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) os[0];
                GiftShopPastGiftCardStateActionView.onStandbyClick(this.actionView, view);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handleClick(1051052, view);
    }

    public Object dispatch(int i, Object... os) {
        return handleClick(i, os);
    }
}
