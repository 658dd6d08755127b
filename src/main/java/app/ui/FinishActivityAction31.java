/*
 * A Kotlin no-argument function that, through handleInvoke, finishes the activity held by its
 * CardPasswordCallback owner; invoke returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction31 implements Function0 {

    public final CardPasswordCallback owner;

    public FinishActivityAction31(CardPasswordCallback cardPasswordCallback) {
        this.owner = cardPasswordCallback;
    }

    @Override
    public final Object invoke() {
        return handleInvoke(552512, new Object[0]);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleInvoke(methodId, args);
    }

    private Object handleInvoke(int methodId, Object... args) {
        Object returnValue = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                // owner.activity must be non-null when invoked, or this throws
                // NullPointerException.
                this.owner.activity.finish();
                break;
            }
            default: {
            }
        }
        return returnValue;
    }
}
