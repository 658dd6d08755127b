/*
 * A Kotlin no-argument function whose invoke routes a fixed key through dispatch. The matching
 * case shows a message on the owner's activity, then refreshes it. Any other remainder does
 * nothing, and invoke always returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final WelfareCardIssueCallback owner;

    public RetryAction(WelfareCardIssueCallback owner) {
        this.owner = owner;
    }

    private Object dispatch(int dynamicKey, Object... args) {
        // The case taken depends on the key modulo a value from MersenneRandom.
        switch (dynamicKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                WelfareCardIssueCallback callback = owner;
                callback.activity.showMessage("");
                callback.activity.refresh();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) dispatch(1001322);
    }

    public Object invokeDispatch(int dynamicKey, Object... args) {
        return dispatch(dynamicKey, args);
    }
}
