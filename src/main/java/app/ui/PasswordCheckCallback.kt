/*
 * Handles submission of a repeated password on the point card password screen by loading cert data
 * for the first and confirmation keypads and comparing their fincData. A match clears the stored
 * cert data and hands the confirmation data to the activity. A mismatch counts a failure and then
 * either lets the user retry or shows an alert once the limit is reached.
 */
package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

class PasswordCheckCallback(
    @JvmField val activity: PaycoPointCardCommonV2PasswordActivity,
) : ActivityTask {

    override fun onPasswordSubmit() {
        // Both cert loads go through the same keypad manager, one keyed by the first entry's cert
        // key and one by the confirmation keypad.
        val keypadState = activity.getKeypadState()
        val firstData = activity.getKeypadState().getKeypadManager().loadCertData(keypadState.getFirstCertKey())
        val confirmData = activity.getKeypadState().getKeypadManager().loadCertData(activity.getKeypadState().getConfirmKeypad())

        if (StringUtils2.isEqual(firstData.fincData, confirmData.fincData)) {
            activity.getKeypadState().getKeypadManager().clearCertData()
            activity.onPasswordConfirmed(confirmData)
        } else {
            // The activity's own counter is pre-incremented, so the comparison below uses the
            // count including this failure.
            val failCount = ++activity.failCount
            val maxFailCount = PaycoPointCardCommonV2PasswordActivity.getMaxFailCount(activity)
            if (failCount < maxFailCount) {
                PaycoPointCardCommonV2PasswordActivity.setFailCount(activity, 0)
                // Clearing only the confirmation keypad keeps the first entry, so the user
                // re-enters just the confirmation.
                activity.getKeypadState().getConfirmKeypad().clearInput()

                val failTextFormat =
                    activity.getString(ResourceIds6.string.point_card_common_password_v2_fail_message)

                val failText = String.format(
                    failTextFormat,
                    activity.failCount,
                    PaycoPointCardCommonV2PasswordActivity.getMaxFailCount(activity),
                )
                activity.showError(failText)
            } else {
                // Shows an alert instead of an inline error; its confirm action is handled by a
                // PasswordActivityCallback bound to the same activity.
                PaycoAlertDialog.showWithListener(
                    activity,
                    activity.getString(ResourceIds6.string.point_card_common_password_v2_setting_fail_title),
                    activity.getString(ResourceIds6.string.point_card_common_password_v2_setting_fail_message),
                    false,
                    onConfirm = PasswordActivityCallback(activity),
                )
            }
        }
    }
}
