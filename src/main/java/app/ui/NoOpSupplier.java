/*
 * A no-argument Kotlin function that does nothing. invoke and dispatch both go through
 * dispatchNoOp, and both of its branches, including case 6662, return null, so callers always
 * receive null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoOpSupplier implements Function0 {
    private Object dispatchNoOp(int key, Object... value) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchNoOp(55182);
    }

    public Object dispatch(int key, Object... value) {
        return dispatchNoOp(key, value);
    }
}
