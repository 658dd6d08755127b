/*
 * Checks that two keypad entries match by comparing the fincData of the cert data read from the
 * password input and the confirm input. On a match, it starts CertSubmitCoroutine in the view
 * model's scope with the confirm entry's cert data. On a mismatch, it counts a failure on the
 * activity. Below the limit, it asks for the entry again; at the limit, it shows an alert that
 * ends in PasswordClearAction.
 */
package app.ui

import com.milevo.payapp.R
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity
import kotlinx.coroutines.launch

class WelfarePointPasswordVerifier(
    val activity: WelfarePointCardCommonV2PasswordActivity,
    val requestTime: Long,
    val password: String,
    val retryEnabled: Boolean
) : ActivityTask {
    override fun run() {
        val certService = activity.binding.keypad
        val registeredCert = certService.getCertData(activity.binding.passwordInput)
        val passwordCert = activity.binding.keypad.getCertData(activity.binding.confirmPasswordInput)
        if (StringUtils.areEqual(registeredCert.fincData, passwordCert.fincData)) {
            activity.binding.keypad.reset()
            // The final argument is passed as null.
            activity.viewModel.viewModelScope.launch(
                block = CertSubmitCoroutine(
                    activity.viewModel,
                    activity.currentCertData,
                    passwordCert,
                    activity.cardId,
                    password,
                    requestTime,
                    retryEnabled,
                    null
                )
            )
        } else {
            // failCount lives on the activity, so it carries over between runs. With a
            // maxFailCount of 3, the first and second mismatches show "1/3" and "2/3" style
            // messages. The third mismatch reaches the alert instead.
            activity.failCount++
            if (activity.failCount < activity.maxFailCount) {
                activity.inputStep = 0
                activity.binding.confirmPasswordInput.clear()
                activity.showErrorMessage(
                    String.format(
                        activity.getString(R.string.point_card_common_password_v2_fail_message),
                        activity.failCount,
                        activity.maxFailCount
                    )
                )
            } else {
                PaycoAlertDialog.Companion.showWithListener(
                    activity,
                    activity.getString(R.string.point_card_common_password_v2_setting_fail_title),
                    activity.getString(R.string.point_card_common_password_v2_setting_fail_message),
                    false,
                    onConfirm = PasswordClearAction(activity)
                )
            }
        }
    }
}
