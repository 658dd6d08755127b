/*
 * Kotlin Function0 callback for a password-confirm activity. When its dispatcher case is reached,
 * it sets result code 321, opens the activity's external intent and finishes the activity. invoke
 * returns null on every path.
 */
package app.ui;

import com.milevo.payapp.menu.scbank.atm.ScBankPwConfirmBaseActivity;

import kotlin.jvm.functions.Function0;

public final class PwConfirmFinishAction implements Function0 {

    public final ScBankPwConfirmBaseActivity activity;

    public PwConfirmFinishAction(ScBankPwConfirmBaseActivity activity) {
        this.activity = activity;
    }

    private Object dispatchInvoke(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                ScBankPwConfirmBaseActivity activity = this.activity;
                // The result is set before finish so that whoever started this activity receives
                // 321 when it closes.
                activity.setResult(321);
                activity.openExternalIntent();
                activity.finish();
                return null;
            } default: {
                return null;
            }
        }
    }

    @Override
    public final Object invoke() {
        return dispatchInvoke(1183272);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInvoke(opcode, args);
    }
}
