/*
 * A no-argument function that, when invoked, sets the flag on the object reached through
 * owner.owner.parent.host to true and returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SetFlagAction2 implements Function0 {
    public SetFlagAction2(AmountInputResultTask amountInputResultTask) {
        this.owner = amountInputResultTask;
    }

    @Override
    public final Object invoke() {
        return handle(528252);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                // Every link in this chain must be non-null when the action runs, or the
                // assignment throws a NullPointerException.
                this.owner.owner.parent.host.flag = true;
                return null;
            default:
                return null;
        }
    }

    public final AmountInputResultTask owner;
}
