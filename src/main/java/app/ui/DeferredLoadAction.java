/*
 * Deferred call that captures a name, a Context and an int type, and on invoke returns
 * TermsServiceImpl.load's result for them. invoke and dispatch share one switch keyed by callId
 * modulo a constant XOR MersenneRandom.nextInt(); any remainder other than 6662 returns null.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class DeferredLoadAction implements Function0 {
    public final String name;
    public final Context context;
    public final int type;

    public DeferredLoadAction(String name, Context context, int type) {
        this.name = name;
        this.context = context;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        return (Object) invokeAction(30922);
    }

    private Object invokeAction(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return TermsServiceImpl.load(this.name, this.context, this.type);
            default:
                return null;
        }
    }

    public Object dispatch(int callId, Object... args) {
        return invokeAction(callId, args);
    }
}
