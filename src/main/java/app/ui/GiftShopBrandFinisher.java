/*
 * Callback that, when invoked, opens the welcome screen, finishes the brand activity and then
 * makes a second launch from that same activity.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.brand.GiftShopBrandActivity;

import kotlin.jvm.functions.Function0;

public final class GiftShopBrandFinisher implements Function0 {
    public final GiftShopBrandActivity activity;

    public GiftShopBrandFinisher(GiftShopBrandActivity giftShopBrandActivity) {
        this.activity = giftShopBrandActivity;
    }

    @Override
    public final Object invoke() {
        ActivityLauncher.openWelcomeScreen(this.activity);
        this.activity.finish();
        ActivityLauncher.openFromActivity(this.activity);
        // Function0 needs an Object result, and null is returned as no value.
        return null;
    }
}
