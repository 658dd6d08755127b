/*
 * Click handler on a gift-shop purchase detail screen that asks for confirmation before the order
 * history entry is deleted. It uses a title and a message from string resources.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderPurchaseDetailActivity;

public final class GiftOrderDeleteClickListener2 implements View.OnClickListener {
    public final GiftShopOrderPurchaseDetailActivity activity;

    public GiftOrderDeleteClickListener2(GiftShopOrderPurchaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GiftShopOrderPurchaseDetailActivity purchaseDetailActivity = this.activity;
        // The dialog gets the activity as context, the two resource strings, a true flag and an
        // OrderDetailRefreshAction bound to the same activity; the click itself deletes nothing.
        PaycoAlertDialog.createFull(purchaseDetailActivity, purchaseDetailActivity.getString(ResourceIds6.string.gift_shop_delete_order_history_dialog_title),
                this.activity.getString(ResourceIds6.string.gift_shop_delete_order_history_dialog_message), true, null, null, null,
                new OrderDetailRefreshAction(this.activity), null);
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
