/*
 * Wraps an update controller and a context as a no-argument function. invoke and dispatch both go
 * through handle, where a matching case forces an update on the stored context, and handle returns
 * null once it finishes.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextAction implements Function0 {
    public final UpdateController controller;
    public final Context context;

    public ContextAction(UpdateController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return handle(503992);
    }

    public Object dispatch(int dispatchId, Object... args) { return this.handle(dispatchId, args); }

    private Object handle(int callId, Object... args) {
        // The case is picked by the remainder of callId modulo 0x586c8949 XOR Random.nextInt().
        switch (callId % (0x586c8949 ^ Random.nextInt())) {
            case 6662:
                this.controller.forceUpdate(this.context);
                break;
        }
        return null;
    }
}
