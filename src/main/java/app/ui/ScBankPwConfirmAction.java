/*
 * Kotlin no-argument function that, when invoked, starts the send-money flow from the bound
 * password-confirm activity. It passes a PinConfirmCallbackImpl built on the same activity as the
 * flow's callback. invoke always returns null, and dispatch discards even that.
 */
package app.ui;

import com.milevo.payapp.menu.scbank.atm.ScBankPwConfirmBaseActivity;

import kotlin.jvm.functions.Function0;

public final class ScBankPwConfirmAction implements Function0 {
    public final ScBankPwConfirmBaseActivity activity;

    public ScBankPwConfirmAction(ScBankPwConfirmBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ScBankPwConfirmBaseActivity activity = this.activity;
        new SendMoneyLauncher().startSendMoney(activity, new PinConfirmCallbackImpl(activity));
        return null;
    }

    // Routes a numeric call code to the matching member.
    public Object dispatch(int code, Object... args) {
        // Only a code whose remainder against the DispatchKey-derived divisor is 6662 runs invoke.
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 6662:
                invoke();
                return null;
            default:
                return null;
        }
    }
}
