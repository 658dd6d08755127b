/*
 * Resets the keypad controller of the password activity and pushes a freshly built view state back
 * to it.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;

/**
 * 비밀번호 화면의 키패드 상태를 초기화하고 화면을 다시 그리는 class
 */
public final class PasswordScreenRefresher implements ActivityTask {
    public final PaycoPointCardCommonPasswordActivity activity;

    public PasswordScreenRefresher(PaycoPointCardCommonPasswordActivity paycoPointCardCommonPasswordActivity) {
        this.activity = paycoPointCardCommonPasswordActivity;
    }

    @Override
    public final void refreshPassword() {
        this.activity.keypadController.reset();
        // The view state is built after reset, from the controller and the activity's keypadState;
        // building it first would derive the state from the controller's previous contents.
        this.activity.applyViewState(this.activity.keypadController.buildViewState(this.activity.keypadState));
    }
}
