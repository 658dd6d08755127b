/*
 * Callback for an ApiResponse22 that shows a non-cancelable alert with the fingerprint-settings
 * payment-password message and one confirm button, whose listener is a FingerprintSettingLambda
 * for the same activity.
 */
package app.ui

import app.AppResources5
import com.milevo.payapp.menu.fido.setting.FingerprintSettingActivity

import kotlin.jvm.internal.Lambda

class FingerprintPaymentPwdDialogAction(
    @JvmField val activity: FingerprintSettingActivity
) : Lambda<Unit>(1), Function1<ApiResponse22, Unit> {

    /**
     * The response is not read.
     */
    override fun invoke(response: ApiResponse22) {
        PaycoAlertDialog.showWithListener(activity,
                activity.getString(AppResources5.string.fido_fingerprint_usage_settings_not_register_payment_pwd_msg),
                cancelable = false,
                actionButton = activity.getString(AppResources5.string.confirm),
                actionListener = FingerprintSettingLambda(activity))
    }
}
