/*
 * Function0 that, when invoked, passes the activity held by its callbacks object to the confirm
 * activity's static hideProgress and returns null.
 */
package app.ui;

import com.milevo.payapp.menu.passcode.PaycoPwConfirmActivity;

import kotlin.jvm.functions.Function0;

public final class PasscodeRetryAction implements Function0 {
    public final PaycoPwConfirmCallbacks state;

    public PasscodeRetryAction(PaycoPwConfirmCallbacks callbacks) {
        this.state = callbacks;
    }

    @Override
    public Object invoke() {
        PaycoPwConfirmActivity.hideProgress(this.state.activity);
        return null;
    }
}
