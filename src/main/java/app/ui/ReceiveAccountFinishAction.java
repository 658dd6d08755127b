/*
 * Kotlin Function0 that finishes the stored ReceiveAccountActivity when invoked; the call goes
 * through dispatchFinish, and invoke returns null.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.receive.ReceiveAccountActivity;

import kotlin.jvm.functions.Function0;

public final class ReceiveAccountFinishAction implements Function0 {
    public final ReceiveAccountActivity activity;

    public ReceiveAccountFinishAction(ReceiveAccountActivity activity) {
        this.activity = activity;
    }

    private Object dispatchFinish(int opcode, Object... o) {
        // The opcode is reduced modulo (0x586c8949 XOR the next MersenneRandom value). Only the
        // 6662 result finishes the activity; any other returns null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }
    @Override
    public final Object invoke() {
        return this.dispatchFinish(18792);
    }

    public Object dispatch(int opcode, Object... o) {
        return this.dispatchFinish(opcode, o);
    }
}
