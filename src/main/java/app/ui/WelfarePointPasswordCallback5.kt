/*
 * On retry, clears the entered password and blanks the error message on the password activity;
 * cancel does nothing.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity

class WelfarePointPasswordCallback5(
    val activity: WelfarePointCardCommonV2PasswordActivity 
) : PaymentStateListener { 

    override fun onRetry() {
        activity.clearPassword()
        activity.setErrorMessage("")
    }

    override fun onCancel() {}
}
