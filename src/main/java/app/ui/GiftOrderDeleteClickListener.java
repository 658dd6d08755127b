/*
 * Click listener on the gift order detail screen that asks before deleting order history. For the
 * 7872 remainder it opens a dialog with the delete-history title and message, with a
 * DeleteOrderHistoryConfirmListener bound to the activity.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderGiftDetailActivity;

public final class GiftOrderDeleteClickListener implements View.OnClickListener {
    public final GiftShopOrderGiftDetailActivity activity;

    public GiftOrderDeleteClickListener(GiftShopOrderGiftDetailActivity activity) {
        super();
        this.activity = activity;
    }

    private Object handleCall(int key, Object... args) {
        switch (key % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 7872: {
                View view = (View) args[0];
                GiftShopOrderGiftDetailActivity target = this.activity;
                // This click only opens the dialog. The deletion is left to
                // DeleteOrderHistoryConfirmListener, and the other listener slots are null.
                DialogHelper6.createFull(target, target.getString(R.string.gift_shop_delete_order_history_dialog_title), target.getString(R.string.gift_shop_delete_order_history_dialog_message), true, null, null, null, new DeleteOrderHistoryConfirmListener(target), null);
                break;
            }
        }

        return null;
    }

    @Override
    public final void onClick(View view) {
        this.handleCall(553722, new Object[]{view});
    }

    public Object dispatch(int key, Object... args) {
        return this.handleCall(key, args);
    }
}
