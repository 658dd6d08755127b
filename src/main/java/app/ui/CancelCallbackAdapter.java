/*
 * Adapts a ResponseCallback4 to a Kotlin no-argument function. invoke routes through handleCall,
 * and case 6662 calls onCancel on the wrapped callback. The function always yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CancelCallbackAdapter implements Function0 {
    public final ResponseCallback4 callback;

    public CancelCallbackAdapter(ResponseCallback4 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        return this.handleCall(370562, new Object[0]);
    }

    private Object handleCall(int key, Object... args) {
        // The key is reduced modulo 0x586c8949 XOR the DispatchSeed value, so the case that runs
        // depends on that seed. Unmatched remainders return null and do nothing.
        switch (key % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 6662: {
                ResponseCallback4 target = this.callback;
                // A null callback is tolerated, and cancelling then does nothing.
                if (target != null) {
                    target.onCancel();
                }

                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int key, Object... args) {
        return this.handleCall(key, args);
    }
}
