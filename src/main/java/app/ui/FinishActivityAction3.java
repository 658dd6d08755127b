/*
 * Kotlin no-argument function that, when invoked, finishes the activity reached through the
 * PointCardRegisterCallback's host. dispatchCode maps remainder 6662 to invoke.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction3 implements Function0 {
    public final PointCardRegisterCallback holder;

    public FinishActivityAction3(PointCardRegisterCallback registerCallbackHolder) {
        this.holder = registerCallbackHolder;
    }

    @Override
    public final Object invoke() {

        holder.host.activity.finish();
        // Returns null because Function0 requires a return value but this action has no result.
        return null;

    }

    // Runs the member selected by the given code
    public Object dispatchCode(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return invoke();
            default:
                return null;
        }
    }
}
