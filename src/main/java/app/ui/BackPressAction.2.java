/*
 * Adapts a ScreenDelegate to a no-argument Kotlin function: invoke passes a fixed index to route,
 * whose matching case casts the delegate owner's context to an Activity and calls onBackPressed.
 * The function's result is always null.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class BackPressAction implements Function0 {
    public final ScreenDelegate delegate;

    public BackPressAction(ScreenDelegate delegate) {
        this.delegate = delegate;
    }

    // Routes a call index to its handler.
    private Object route(int i, Object... os) {
        // The case is chosen by the index's remainder modulo a DispatchSeed-derived value; any
        // other remainder returns null and does nothing.
        switch (i % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 6662:
                ((Activity) delegate.owner.context).onBackPressed();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return route(467602);
    }

    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }
}
