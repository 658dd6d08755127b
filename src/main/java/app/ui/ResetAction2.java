/*
 * Kotlin no-argument function that resets the presenter held by its ResetCallbackOwner and returns
 * null; callDispatch invokes it for remainder 6662.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ResetAction2 implements Function0 {
    public final ResetCallbackOwner presenter;
    public ResetAction2(ResetCallbackOwner presenter) {
        this.presenter = presenter;
    }
    @Override
    public final Object invoke() {
        this.presenter.presenter.reset();
        return null;
    }

    public Object callDispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 6662:
                invoke();
                return null;
            default:
                return null;
        }
    }
}
