/*
 * Treats any click on its view as a back press on the refund-info activity, so the activity's
 * normal back handling runs.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.payment.GiftShopRefundInfoActivity;

public final class RefundInfoBackClickListener implements View.OnClickListener {
    public final GiftShopRefundInfoActivity activity;

    public RefundInfoBackClickListener(GiftShopRefundInfoActivity giftShopRefundInfoActivity) {
        this.activity = giftShopRefundInfoActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
