/*
 * Submits the point card password: it hides the keypad, reads the certificate data that the keypad
 * view holds for the password input, and passes it to the activity's onCertDataReady.
 */
package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

class PointCardPasswordCallback8(
    private val activity: PaycoPointCardCommonV2PasswordActivity
) : ActivityTask {
    override fun execute() = submitPassword()

    private fun submitPassword() {
        activity.getBinding().keypadView.hide()
        val certParam = activity.getBinding().keypadView.getCertData(activity.getBinding().passwordInput)
        activity.onCertDataReady(certParam)
    }


}
