/*
 * Click listener that forwards each click, with the clicked view, to the static
 * handleRejectDateClick of the action view it was created with.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastSelfUseStateActionView;

public final class GiftShopSelfUseClickListener2 implements View.OnClickListener {
    public final GiftShopPastSelfUseStateActionView actionView;

    public GiftShopSelfUseClickListener2(GiftShopPastSelfUseStateActionView actionView) {
        this.actionView = actionView;
    }

    @Override
    public final void onClick(View view) {
        GiftShopPastSelfUseStateActionView.handleRejectDateClick(this.actionView, view);
    }
}
