/*
 * Adapts a call to UpdateController.lateUpdate with a held context into a Kotlin Function0. invoke
 * passes a fixed opcode to notifyService, whose switch reduces it modulo a generator-mixed value.
 * Both paths return null, so callers get no result value.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class WalletContextFunction implements Function0 {
    public final UpdateController service;
    public final Context context;

    public WalletContextFunction(UpdateController service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return notifyService(6662);
    }

    public Object invokeMethod(int method, Object... args) {
        return notifyService(method, args);
    }

    private Object notifyService(int method, Object... args) {
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            default:
                return null;
            case 6662:
                // Runs on the thread that calls invoke, with the context given to the constructor.
                this.service.lateUpdate(this.context);
                return null;
        }
    }
}
