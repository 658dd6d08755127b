/*
 * A Kotlin no-argument function whose matched case returns EventBannerHelper.emptyUnit(); any
 * other remainder yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
    private Object provide(int opcode, Object... args) {
        // The case is chosen by the remainder against a value from MersenneRandom.nextInt().
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return EventBannerHelper.emptyUnit();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return provide(18792, new Object[0]);
    }

    public Object dispatch(int opcode, Object... args) {
        return provide(opcode, args);
    }
}
