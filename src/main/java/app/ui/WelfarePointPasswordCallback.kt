/*
 * Checks the second password entry against the first by comparing the fincData of the certificate
 * data derived from each keypad. A match passes the confirmed data on, and a mismatch is handled
 * here. The fail counter lives on the activity, so it persists across repeated runs of this task.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity

class WelfarePointPasswordCallback(
    @JvmField
    val activity: WelfarePointCardCommonV2PasswordActivity
) : ActivityTask {

    /**
     * Compares the entered password with its confirmation; on mismatch counts the failure
     * and either asks again or shows the failure dialog once the limit is reached.
     */
    override fun run() {
        val firstPasswordActivity = activity
        val firstPasswordCertData =
            firstPasswordActivity.vm.encryptionUtil
                .getCertData(firstPasswordActivity.vm.numberKeypadInfo1)
        val confirmPasswordCertData =
            firstPasswordActivity.vm.encryptionUtil.getCertData(
                firstPasswordActivity.vm
                    .numberKeypadInfo2
            )
        val isPasswordMatch = StringUtils2.isEqual(
            firstPasswordCertData.fincData,
            confirmPasswordCertData.fincData
        )
        if (!isPasswordMatch) {
            firstPasswordActivity.passwordMismatchFailCount =
                firstPasswordActivity.passwordMismatchFailCount + 1
            // The counter is incremented before this check. With a maximum of 3, the first and
            // second mismatches ask again and the third shows the failure dialog.
            if (firstPasswordActivity.passwordMismatchFailCount <
                WelfarePointCardCommonV2PasswordActivity.getMaxFailCount(firstPasswordActivity)
            ) {
                // Only the confirmation keypad and the input count are reset, so the user
                // re-enters just the second entry while the first stays.
                WelfarePointCardCommonV2PasswordActivity.setInputCount(firstPasswordActivity, 0)
                firstPasswordActivity.vm.numberKeypadInfo2.clear()
                val formattedPasswordMismatchErrorMessage = String.format(
                    firstPasswordActivity.getString(R.string.point_card_common_password_v2_fail_message),
                    firstPasswordActivity.passwordMismatchFailCount,
                    WelfarePointCardCommonV2PasswordActivity.getMaxFailCount(firstPasswordActivity)
                )
                firstPasswordActivity.hX(formattedPasswordMismatchErrorMessage)
            } else {
                // Once the limit is reached, the counter is not reset here; confirming the dialog
                // runs ClearPasswordCallback.
                PaycoAlertDialog.showAlert(
                    firstPasswordActivity,
                    firstPasswordActivity.getString(R.string.point_card_common_password_v2_setting_fail_title),
                    firstPasswordActivity.getString(R.string.point_card_common_password_v2_setting_fail_message),
                    false,
                    onConfirm = ClearPasswordCallback(
                        firstPasswordActivity
                    )
                )
            }
        } else {
            // The encryption state is reset before the confirmed certificate data is handed to the
            // activity.
            firstPasswordActivity.vm.encryptionUtil.reset()
            firstPasswordActivity.onPasswordConfirmed(confirmPasswordCertData)
        }
    }
}
