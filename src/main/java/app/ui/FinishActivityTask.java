/*
 * Deferred action that, when invoked, finishes the activity held as its controller's context. That
 * context must be an Activity, or the cast fails.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class FinishActivityTask implements Function0 {
    public final UpdateController2 holder;

    public FinishActivityTask(UpdateController2 holder) {
        this.holder = holder;
    }

    private Object handleCall(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                ((Activity) this.holder.context).finish();
                // Other remainders return null without finishing anything.
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handleCall(528252);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleCall(opcode, args);
    }
}
