/*
 * Click listener that runs the gift shop purchase detail activity's own onBackPressed, so this
 * button acts the same as the system back key.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderPurchaseDetailActivity;

public final class GiftShopBackClickListener implements View.OnClickListener {
    public final GiftShopOrderPurchaseDetailActivity activity;

    public GiftShopBackClickListener(GiftShopOrderPurchaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GiftShopOrderPurchaseDetailActivity detailActivity = this.activity;
        detailActivity.onBackPressed();
    }
}
