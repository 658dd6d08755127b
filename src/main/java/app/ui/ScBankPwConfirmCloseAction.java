/*
 * Closes a bank password confirmation activity when invoked as a Kotlin no-argument function: it
 * sets result code 321, calls the activity's openExternalIntent, then finishes the activity.
 * invoke passes a fixed code to dispatchCall, whose remainder under the key-derived modulus
 * selects that branch.
 */
package app.ui;

import com.milevo.payapp.menu.scbank.atm.ScBankPwConfirmBaseActivity;

import kotlin.jvm.functions.Function0;

public final class ScBankPwConfirmCloseAction implements Function0 {
    public final ScBankPwConfirmBaseActivity activity;

    public ScBankPwConfirmCloseAction(ScBankPwConfirmBaseActivity scBankPwConfirmBaseActivity) {
        this.activity = scBankPwConfirmBaseActivity;
    }

    // Runs the operation selected by the code's remainder against the dispatch key
    private Object dispatchCall(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 6662:
                ScBankPwConfirmBaseActivity scBankPwConfirmBaseActivity = this.activity;
                // The result is set before finish so the activity closes carrying code 321.
                scBankPwConfirmBaseActivity.setResult(321);
                scBankPwConfirmBaseActivity.openExternalIntent();
                scBankPwConfirmBaseActivity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatchCall(237132, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }
}
