/*
 * Wraps a menu-link launch as a Kotlin Function0. Both invoke and dispatch go through the private
 * handle switch. In the launching case, the stored Context is cast to Activity, so it must really
 * be one. The presenter comes from the stored CardRegistHandler.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ActivityInvokeAction implements Function0 {
    public final CardRegistHandler owner;
    public final Context context;

    public ActivityInvokeAction(CardRegistHandler owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    private Object handle(int id, Object... args) {
        // The divisor is a constant XORed with PcgRandom.seedInt(), so which case a given id
        // reaches is settled only at runtime. Ids that match no case return null.
        switch (id % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 6662: {
                CardRegistHandler cardRegistHandler = this.owner;
                Context context = this.context;
                MenuLink.launch(cardRegistHandler.presenter, (Activity) context);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // invoke always yields null, because every branch of handle returns null.
        return handle(576772);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
