/*
 * Kotlin Function0 that finishes the hold-gift detail activity and then opens the main menu
 * through ActivityLauncher7, using that same activity. It returns null because it produces no
 * result.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

import kotlin.jvm.functions.Function0;

public final class HoldGiftDetailFinishAction implements Function0 {
    public final GiftShopHoldGiftDetailActivity activity;

    public HoldGiftDetailFinishAction(GiftShopHoldGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        ActivityLauncher7.openMainMenu(this.activity);
        return null;
    }
}
