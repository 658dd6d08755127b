/*
 * Kotlin no-argument callback that tells the owning ResponseCallback4 to cancel. invoke always
 * returns null, and onCancel runs only when the selector's remainder lands on the matching case
 * and owner is not null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class StopAction implements Function0 {
    public final ResponseCallback4 owner;

    public StopAction(ResponseCallback4 responseCallback4) {
        this.owner = responseCallback4;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                if (this.owner != null) {
                    this.owner.onCancel();
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(261392, new Object[0]);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
