/*
 * Kotlin no-argument callback: invoke routes through a selector switch whose acting branch hands
 * the owning handler's fragment activity to ActivityLauncher7.openSettings3.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ActivityCallback3 implements Function0 {

    public final TargetCouponEventHandler2 owner;


    private Object execute(int opcode, Object... args) {
        // Every branch, acting or not, returns null to the Kotlin caller.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 6662:
                ActivityLauncher7.openSettings3(owner.fragment.getActivity());
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return execute(661682);
    }

    public Object dispatch(int opcode, Object... args) {
        return execute(opcode, args);
    }

    public ActivityCallback3(TargetCouponEventHandler2 owner) {
        this.owner = owner;
    }
}
