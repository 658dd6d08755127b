/*
 * Kotlin Function0 that forwards a fixed code to dispatch when invoked. Its only handled case
 * opens activity index 222 through ActivityLauncher7, using the listener's screen activity, and
 * every path returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ActionCallback15 implements Function0 {
    public final PasswordResultListener listener;

    public ActionCallback15(PasswordResultListener passwordResultListener) {
        this.listener = passwordResultListener;
    }

    private Object dispatch(int i, Object... objArr) {
        // The case is chosen by the code modulo a DispatchSeed-derived value.
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 6662:
                ActivityLauncher7.openActivityIndex(this.listener.screen.activity, 222);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(989192, new Object[0]);
    }

    public Object compute(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
