/*
 * Runs when password entry finishes: marks the activity's input complete, stores the entered
 * value, clears the field and passes the request data to the activity's input handling.
 */
package app.ui;

import com.milevo.payapp.menu.certification.password.PaycoCertificationPasswordActivity;

import kotlin.jvm.functions.Function0;

public final class CertificationPasswordCallback implements Function0 {

    public final PaycoCertificationPasswordActivity activity;

    public CertificationPasswordCallback(PaycoCertificationPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PaycoCertificationPasswordActivity activity = this.activity;
        activity.inputCompleted = true;
        // inputValue is taken from the view before the first clearInput; the field is cleared
        // again after handleInput returns.
        activity.inputValue = activity.passwordView.getInput();
        activity.passwordView.clearInput();
        // inputCompleted was set just above, so handleInput receives true from this path.
        PaycoCertificationPasswordActivity.handleInput(activity, activity.requestData, activity.inputCompleted);
        activity.passwordView.clearInput();
        return null;
    }

    public Object handleEvent(int actionCode, Object... args) {
        // 액션 코드에 따라 해당 이벤트로 분기
        switch (actionCode % (0x586c8949 ^ DispatchSeed.seedInt())) {
            case 6662:
                return invoke();
            default:
                return null;
        }
    }
}
