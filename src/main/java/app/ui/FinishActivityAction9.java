/*
 * Kotlin no-argument function that, when invoked, finishes the activity held by the given
 * cancel-click listener and returns null; invoke passes a fixed key through finishHost, and keys
 * that miss its case do nothing.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction9 implements Function0 {
    public final MembershipRegisterCancelClickListener host;

    public FinishActivityAction9(MembershipRegisterCancelClickListener host) {
        this.host = host;
    }

    private Object finishHost(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                this.host.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return this.finishHost(746592);
    }

    public Object dispatch(int key, Object... args) {
        return this.finishHost(key, args);
    }
}
