/*
 * Kotlin no-argument function that routes invoke through a token dispatch. Its action case calls
 * ActivityLauncher7.openActivityIndex with the owner's owner activity and index 222. Every case
 * returns null, so invoke always yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DelegateInvoker implements Function0 {
    public final ResultCallbackHandler owner;

    public DelegateInvoker(ResultCallbackHandler resultCallbackHandler) {
        this.owner = resultCallbackHandler;
    }

    @Override
    public final Object invoke() {
        return handle(516122);
    }

    private Object handle(int token, Object... args) {
        switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                ActivityLauncher7.openActivityIndex(owner.owner.activity, 222);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int token, Object... args) {
        return handle(token, args);
    }
}
