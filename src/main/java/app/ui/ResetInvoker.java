/*
 * Kotlin Function0 whose invoke goes to a switch. That switch opens activity index 222 on the
 * presenter host of its WelfarePointCardActionListener's parent and returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ResetInvoker implements Function0 {
    public final WelfarePointCardActionListener owner;

    public ResetInvoker(WelfarePointCardActionListener welfarePointCardActionListener) {
        this.owner = welfarePointCardActionListener;
    }

    private Object resetHandler(int id, Object... args) {
        // id modulo a value from MersenneRandom.nextInt() picks the case, and unlisted remainders
        // return null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                ActivityLauncher7.openActivityIndex(this.owner.parent.presenterHost, 222);
                return null;
            default: {
                return null;
            }
        }
    }

    @Override
    public final Object invoke() {
        return this.resetHandler(904282);
    }

    public Object dispatch(int id, Object... args) {
        return this.resetHandler(id, args);
    }
}
