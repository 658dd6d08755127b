/*
 * Marks the password activity as submitted and then shows the captured error state's message on
 * it.
 */
package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

class PasswordSubmitAction2(val activity: PaycoPointCardCommonV2PasswordActivity, val errorState: ErrorState2) : Function0<Unit> {

    override fun invoke() {
        this.activity.isSubmitted = true
        this.activity.showError(this.errorState.errorMessage)
    }
}
