/*
 * Adapts an update controller and an app version config to a no-argument Kotlin function. invoke
 * sends a fixed code to dispatch, whose case 6662 opens the app store for that controller and
 * config. Every path returns null, so invoke always yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ActionFunction implements Function0 {
    public final UpdateController2 owner;
    public final AppVersionConfig target;

    public ActionFunction(UpdateController2 updateController2, AppVersionConfig appVersionConfig) {
        this.owner = updateController2;
        this.target = appVersionConfig;
    }

    // Selects the handler by the masked operation code.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                UpdateController2.openAppStore(this.owner, this.target);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) dispatch(516122, new Object[0]);
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
