/*
 * A Kotlin Function0 callback tied to a PaymentAuthListener2. invoke and dispatch pass an id to
 * runCleanup, which picks a case by id modulo a MersenneRandom-derived value. Its one case opens
 * help from the owner's activity and then dismisses that activity's passcode dialog. Any other
 * case returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CleanupAction implements Function0 {
    public final PaymentAuthListener2 owner;

    public CleanupAction(PaymentAuthListener2 owner) {
        this.owner = owner;
    }

    private Object runCleanup(int flowId, Object... args) {
        switch (flowId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                PaymentAuthListener2 owner = this.owner;
                ActivityLauncher7.openHelp2(owner.activity);
                owner.activity.dismissPasscodeDialog();
                return null;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return this.runCleanup(1037712);
    }

    public Object dispatch(int flowId, Object... args) {
        return this.runCleanup(flowId, args);
    }
}
