/*
 * Kotlin Function0 that, when invoked, passes its stored message to handleMessage on the owner's
 * activity. Both paths through the private invoke return null, so invoke always yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class StringActionFunction implements Function0 {
    public final WelfareCardPasswordCallback2 owner;
    public final String message;

    public StringActionFunction(WelfareCardPasswordCallback2 owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    // Routes a call by its key, reduced modulo a runtime-derived value.
    private Object invoke(int x, Object... parameters) {
        switch (x % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                // owner.activity is read at call time, so the activity the owner holds at that
                // moment receives the message.
                owner.activity.handleMessage(message);
                return null;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return invoke(782982);
    }

    public Object dispatch(int x, Object... parameters) {
        return invoke(x, parameters);
    }
}
