/*
 * Kotlin no-argument callback that closes the past-gift detail screen and then opens the main menu
 * from it.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.pastgift.GiftShopPastGiftDetailActivity;

import kotlin.jvm.functions.Function0;

public final class PastGiftDetailCloseAction implements Function0 {
    public final GiftShopPastGiftDetailActivity activity;

    public PastGiftDetailCloseAction(GiftShopPastGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        GiftShopPastGiftDetailActivity activity = this.activity;
        // finish only schedules the close, so the activity is still a usable context for the
        // launch that follows.
        activity.finish();
        ActivityLauncher7.openMainMenu(activity);
        return null;
    }
}
