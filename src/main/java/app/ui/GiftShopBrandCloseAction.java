/*
 * A no-argument Kotlin callback that closes a gift shop brand screen. invoke sends a fixed key to
 * close. When that key reaches the matching case, back handling is turned back on for the held
 * activity through ActivityLauncher and the activity is then finished. Every path returns null.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.brand.GiftShopBrandActivity;

import kotlin.jvm.functions.Function0;

public final class GiftShopBrandCloseAction implements Function0 {
    public final GiftShopBrandActivity activity;

    public GiftShopBrandCloseAction(GiftShopBrandActivity giftShopBrandActivity) {
        this.activity = giftShopBrandActivity;
    }

    private Object close(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.key())) {
            case 6662: {
                GiftShopBrandActivity giftShopBrandActivity = this.activity;
                ActivityLauncher.setActivityBackEnabled(giftShopBrandActivity, true);
                giftShopBrandActivity.finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Returns null whether or not the close case ran, so callers cannot tell from the result
        // whether the activity was finished.
        return close(176482, new Object[0]);
    }

    public Object dispatch(int key, Object... args) {
        return close(key, args);
    }
}
