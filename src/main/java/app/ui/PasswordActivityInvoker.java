/*
 * Kotlin Function0 bound to the welfare-point card password activity. invoke passes a fixed opcode
 * to handleInvoke, which, when the opcode reaches its case, calls resetInput and then
 * showErrorMessage on the activity. invoke returns whatever handleInvoke returns, which is always
 * null.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;

import kotlin.jvm.functions.Function0;

public final class PasswordActivityInvoker implements Function0 {
    public final WelfarePointCardCommonPasswordActivity activity;

    public PasswordActivityInvoker(WelfarePointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final int opcode = 455472;
        return this.handleInvoke(opcode);
    }

    private Object handleInvoke(int opcode, Object... args) {
        // Only an opcode whose remainder modulo the MersenneRandom-derived mask is 6662 touches
        // the activity. Every other opcode returns null and changes nothing.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                WelfarePointCardCommonPasswordActivity target = this.activity;
                target.resetInput();
                target.showErrorMessage("");
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return handleInvoke(op, args);
    }
}
