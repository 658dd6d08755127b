/*
 * Shows the activity's progress dialog when invoked with true and dismisses it on false; a null
 * argument throws because the flag is asserted non-null.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.renewal.payment.easypay.RenewalOfflinePaymentEasyPaymentSettingActivity

class ProgressDialogToggleLambda2(
    val activity: RenewalOfflinePaymentEasyPaymentSettingActivity
) : (Boolean?) -> Unit {
    override fun invoke(show: Boolean?) {
        if (show!!) {
            activity.showProgressDialog()
        } else {
            activity.dismissProgressDialog()
        }
    }
}
