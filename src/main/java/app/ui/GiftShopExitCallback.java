/*
 * Kotlin no-argument callback that finishes the gift shop activity and then opens the main menu
 * from it.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.GiftShopBaseActivity;

import kotlin.jvm.functions.Function0;

public final class GiftShopExitCallback implements Function0 {

    public final GiftShopBaseActivity activity;


    public GiftShopExitCallback(GiftShopBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        // Runs after finish(); the activity is still a valid context for the launch.
        ActivityLauncher7.openMainMenu(this.activity);
        return null;
    }
}
