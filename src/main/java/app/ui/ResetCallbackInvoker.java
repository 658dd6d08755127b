/*
 * Kotlin Function0 that, when invoked, calls reset on the owner's callback field through dispatch
 * and returns null. The callback is read when invoke runs, not at construction, so the callback
 * the owner holds at that moment is the one reset.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ResetCallbackInvoker implements Function0 {
    public final ResetCallbackOwner owner;

    private Object dispatch(int i, Object... objArr) {
        // Operation codes are reduced to a case number
        switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 6662:
                this.owner.callback.reset();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(455472, new Object[0]);
    }

    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public ResetCallbackInvoker(ResetCallbackOwner resetCallbackOwner) {
        this.owner = resetCallbackOwner;
    }
}
