/*
 * Handles a password action on the welfare point card screen: it applies the action's extra and
 * title with the activity's original reservation, then shows the locked state on the password
 * view.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity

/**
 * WelfarePointCardCommonV2PasswordActivity > 액션 핸들러
 */
class WelfarePointPasswordHandler(private val activity: WelfarePointCardCommonV2PasswordActivity) : Function1<ValueHolder, Unit> {
    override fun invoke(action: ValueHolder) {

        WelfarePointCardCommonV2PasswordActivity.applyPasswordAction(activity, action.extra, action.title, activity.originalReservation)
        val passwordView: PasswordView? = WelfarePointCardCommonV2PasswordActivity.getPasswordView(activity)
        passwordView?.showPasswordLocked()
        // This runs even when no PasswordView is found, so focus always returns to the input
        // field.
        activity.binding.passwordInputView.requestFocus()

    }
}
