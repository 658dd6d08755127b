/*
 * Click listener that forwards the clicked view, together with the stored action view, to
 * GiftShopPastGiftCardStateActionView.onCompleteClick. onClick hands the view to handle(), which
 * does this only when the reduced selector equals 7872 and otherwise returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastGiftCardStateActionView;

public final class PastGiftCardClickListener implements View.OnClickListener {
    public final GiftShopPastGiftCardStateActionView actionView;

    public PastGiftCardClickListener(GiftShopPastGiftCardStateActionView actionView) {
        this.actionView = actionView;
    }

    @Override
    public final void onClick(View view) { handle(541592, view); }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                GiftShopPastGiftCardStateActionView.onCompleteClick(actionView, view);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) { return handle(selector, args); }
}
