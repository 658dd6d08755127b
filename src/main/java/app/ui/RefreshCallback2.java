/*
 * Kotlin no-argument function that calls onRefresh on the listener held by the wrapped
 * AuthResultHandler6 when handle takes remainder 6662, returning null in every case. The listener
 * is read at call time, not captured at construction.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class RefreshCallback2 implements Function0 {
    public final AuthResultHandler6 handler;

    public RefreshCallback2(AuthResultHandler6 authResultHandler) {
        this.handler = authResultHandler;
    }

    private Object handle(int methodId, Object ... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                this.handler.listener.onRefresh();
            }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return this.handle(977062, new Object[0]);
    }

    public Object dispatch(int methodId, Object ... args) {
        return this.handle(methodId, args);
    }
}
