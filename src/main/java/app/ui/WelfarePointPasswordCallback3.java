/*
 * Password-screen listener: a retry clears the entered input and shows a message, a cancel does
 * nothing, and dispatch maps numeric opcodes onto these two handlers.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;

public class WelfarePointPasswordCallback3 implements PaymentStateListener {

    public final WelfarePointCardCommonPasswordActivity activity;

    public WelfarePointPasswordCallback3(WelfarePointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.resetInput();
        activity.showErrorMessage("");
    }

    @Override
    public void onCancel() {

    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // The divisor comes from nextInt XOR a constant; only remainders 9640 and 11483 reach a
        // handler, and every path returns null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9640:
                onCancel();
                return null;
            case 11483:
                onRetry();
                return null;
            default:
                return null;
        }
    }
}
