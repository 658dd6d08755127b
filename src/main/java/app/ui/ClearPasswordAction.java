/*
 * Kotlin Function0 callback that, when invoked, resets the password activity's input and then
 * calls its showMessage. Every path returns null to the Kotlin caller.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;

import kotlin.jvm.functions.Function0;

public final class ClearPasswordAction implements Function0 {

    public final PaycoPointCardCommonPasswordActivity activity;

    public ClearPasswordAction(PaycoPointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return dispatch(989192);
    }

    // routes a call to its body by the index left after the modulo
    private Object dispatch(int methodId, Object... args) {
        // The input is reset before showMessage is called, and unmatched remainders skip both
        // steps.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                PaycoPointCardCommonPasswordActivity activity = this.activity;
                activity.resetInput();
                activity.showMessage("");
                return null;
            }
        }
        return null;
    }

    public Object $m$(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
