/*
 * Kotlin no-argument callback that, when invoked, records a result on the gift shop category
 * activity and then closes it.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.category.GiftShopCategoryActivity;

import kotlin.jvm.functions.Function0;

public final class GiftShopCloseAction implements Function0 {
    public final GiftShopCategoryActivity activity;

    public GiftShopCloseAction(GiftShopCategoryActivity activity) {
        this.activity = activity;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 6662:
                {
                    GiftShopCategoryActivity activity = this.activity;
                    // The result is applied with true before finish() so it is in place when the
                    // activity closes.
                    GiftShopCategoryResult.apply(activity, true);
                    activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Both branches of handle return null, so invoke always returns null.
        return (Object) handle(1001322);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
