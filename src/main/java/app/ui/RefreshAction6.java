/*
 * Kotlin no-argument function that, when invoked, calls onRefresh on the response callback it was
 * built with.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class RefreshAction6 implements Function0 {
    public final ResponseCallback4 callback;

    public RefreshAction6(ResponseCallback4 responseCallback4) {
        this.callback = responseCallback4;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                this.callback.onRefresh();
                // Returns null afterwards, since Function0 must return a value even for an action.
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(613162, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
