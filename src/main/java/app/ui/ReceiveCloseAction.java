/*
 * Kotlin Function0 callback that, when invoked, ends ReceiveInputOtherAccountActivity with a
 * result code through dispatchAction's case 6662.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.receive.view.ReceiveInputOtherAccountActivity;

import kotlin.jvm.functions.Function0;

public final class ReceiveCloseAction implements Function0 {
    public final ReceiveInputOtherAccountActivity activity;

    public ReceiveCloseAction(ReceiveInputOtherAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return dispatchAction(552512, new Object[0]);
    }

    private Object dispatchAction(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                // The result is set before finish so that it is delivered to the caller when the
                // activity closes.
                this.activity.setResult(320);
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchAction(code, args);
    }
}
