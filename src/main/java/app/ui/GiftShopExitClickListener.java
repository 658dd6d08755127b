/*
 * On click, shows a full alert dialog asking whether to leave the gift shop. The dialog gets exit
 * and gift-shop-home button labels plus a GiftShopBrandFinisher and a GiftShopBrandCloseAction
 * built around the same activity.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.giftshop.brand.GiftShopBrandActivity;

public final class GiftShopExitClickListener implements View.OnClickListener {
    public final GiftShopBrandActivity activity;

    public GiftShopExitClickListener(GiftShopBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GiftShopBrandActivity act = activity;
        // The title argument is null, and the activity is captured once into act, so every string
        // and both actions refer to the same screen.
        PaycoAlertDialog.createFull(
                act,
                act.getString(R.string.gift_shop_exit_dialog_message),
                null,
                true,
                act.getString(R.string.gift_shop_exit_button_label),
                act.getString(R.string.go_to_gift_shop_home_button_label),
                null,
                new GiftShopBrandFinisher(act),
                new GiftShopBrandCloseAction(act)
        );
    }
}
