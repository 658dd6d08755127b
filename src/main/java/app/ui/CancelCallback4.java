/*
 * Kotlin no-argument function that calls onCancel on the wrapped ResponseCallback4 when invoked.
 * invoke routes through handle, and every path returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CancelCallback4 implements Function0 {
    public final ResponseCallback4 host;

    public CancelCallback4(ResponseCallback4 callback) {
        host = callback;
    }

    @Override
    public final Object invoke() {
        return (Object) handle(212872);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
             case 6662:
                 ResponseCallback4 callback4 = host;
                 // A null host is tolerated: the call is skipped and nothing else happens.
                 if (callback4 != null) {
                     callback4.onCancel();
                 }
                 return null;
             default:
                 return null;
        }
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
