/*
 * Kotlin Function0 that, when invoked, sends a fixed code through the keyed dispatch. Its one case
 * re-enables back navigation on the held brand-home activity and then finishes it.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.brandhome.GiftShopBrandHomeActivity;

import kotlin.jvm.functions.Function0;

public final class GiftShopBrandHomeFinishAction implements Function0 {
    public final GiftShopBrandHomeActivity activity;

    public GiftShopBrandHomeFinishAction(GiftShopBrandHomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.dispatch(309912);
    }

    public Object perform(int seed, Object... args) {
        return this.dispatch(seed, args);
    }

    private Object dispatch(int seed, Object... args) {
        // The case is chosen by seed modulo a key-derived value. Codes that miss case 6662 do
        // nothing and return null, just as the handled case does.
        switch (seed % (0x586c8949 ^ DispatchKey.value())) {
            case 6662: {
                GiftShopBrandHomeActivity activity = this.activity;
                ActivityNavigator.setActivityBackEnabled(activity, true);
                activity.finish();
                return null;
            }
            default:
                return null;
        }
    }
}
