/*
 * Function0 that holds a DeletePasscodeClickListener: invoke routes through handleConfirm with a
 * fixed flow id, and dispatch passes a caller's own flow id and arguments through.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class PasscodeDialogListener implements Function0 {
    public final DeletePasscodeClickListener owner;

    public PasscodeDialogListener(DeletePasscodeClickListener owner) {
        this.owner = owner;
    }

    /**
     * The remainder of flowId by a divisor built from MersenneRandom.nextInt picks the branch;
     * only 6662 opens help via ActivityLauncher7.openHelp2 with the owner's activity and then
     * finishes that activity, and every path returns null.
     */
    private Object handleConfirm(int flowId, Object... args) {
        switch (flowId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                DeletePasscodeClickListener owner = this.owner;
                ActivityLauncher7.openHelp2(owner.activity);
                owner.activity.finish();
                return null;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return this.handleConfirm(1037712);
    }

    public Object dispatch(int flowId, Object... args) {
        return this.handleConfirm(flowId, args);
    }
}
