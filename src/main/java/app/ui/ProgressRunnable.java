/*
 * Kotlin no-argument function that, when invoked, calls proceed on the host of the stored
 * point-card upgrade callback and returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProgressRunnable implements Function0 {
    public final PointCardUpgradeCallback owner;

    public ProgressRunnable(PointCardUpgradeCallback owner) {
        this.owner = owner;
    }

    private Object dispatchInvoke(int code, Object... args) {
        switch (code % (0x586c8949 ^ SecureSeed.randomInt())) {
        case 6662: {
            // The owner's host must be non-null, or this throws.
            owner.host.proceed();
            return null;
        }
        default:
            return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchInvoke(613162);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInvoke(code, args);
    }
}
