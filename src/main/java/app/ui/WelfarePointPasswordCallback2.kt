/*
 * Ends keypad entry on the reporter, reads its cert data for the binding's value, and submits that
 * data to the activity, in that order.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo

class WelfarePointPasswordCallback2(
    private val activity: WelfarePointCardCommonV2PasswordActivity
) : ActivityTask {
    override fun run() {
        activity.binding().reporter.finishInput()
        val encryptedData: NumberKeypadInfo.CertData = activity.binding().reporter.getCertData(activity.binding().value)
        activity.submitCertData(encryptedData)
    }
}
