/*
 * Each click flips the held view's expanded state by passing the opposite of isExpanded to
 * setExpand.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopPastGiftUseCompleteView;

public final class PastGiftClickListener implements View.OnClickListener {
    public final GiftShopPastGiftUseCompleteView view;

    public PastGiftClickListener(GiftShopPastGiftUseCompleteView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.setExpand(!view.isExpanded());
    }
}
