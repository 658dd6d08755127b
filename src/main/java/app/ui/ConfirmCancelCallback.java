/*
 * Adapts a no-argument Function0 call into ConfirmPointCancelActivity.onCancelConfirmed. invoke
 * passes a fixed opcode to runCallback, which calls the activity only when the remainder modulo a
 * MersenneRandom-derived value is 6662. It returns null in every case.
 */
package app.ui;

import com.milevo.payapp.menu.point.chargecancel.confirm.ConfirmPointCancelActivity;

import kotlin.jvm.functions.Function0;

public final class ConfirmCancelCallback implements Function0 {
    public final ConfirmPointCancelActivity activity;

    public ConfirmCancelCallback(ConfirmPointCancelActivity activity) {
        this.activity = activity;
    }

    // Selects the operation by the remainder of the opcode
    private Object runCallback(int opcode, Object... args) {
        int mod = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (mod) {
            case 6662:
                this.activity.onCancelConfirmed();
                return null;
            // Every other remainder does nothing, so the activity is not notified.
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return this.runCallback(928542, new Object[0]);
    }

    public Object dispatch(int opcode, Object... args) {
        return runCallback(opcode, args);
    }
}
