/*
 * Kotlin no-argument function that calls closeScreen on the held GiftShopBaseActivity and returns
 * null as its result.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.GiftShopBaseActivity;

import kotlin.jvm.functions.Function0;

public final class GiftShopUpdateLaterListener implements Function0 {

    public final GiftShopBaseActivity activity;

    public GiftShopUpdateLaterListener(GiftShopBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.closeScreen();
        return null;
    }
}
