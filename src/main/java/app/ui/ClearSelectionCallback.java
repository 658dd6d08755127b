/*
 * Kotlin Function0 whose invoke runs runClear with a fixed code. When the remainder of that code,
 * taken against the MersenneRandom-derived divisor, selects the matching case, it opens activity
 * index 222 from the host's nested activity. Every path returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ClearSelectionCallback implements Function0 {
    public final PointCardPasswordCallback host;

    public ClearSelectionCallback(PointCardPasswordCallback host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        return (Object) runClear(176482);
    }

    private Object runClear(int n, Object... args) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                ActivityLauncher7.openActivityIndex(this.host.host.activity, 222);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args) {
        return runClear(n, args);
    }
}
