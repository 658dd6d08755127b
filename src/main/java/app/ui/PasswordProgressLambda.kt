/*
 * Function that shows the activity's progress dialog when given true and dismisses it when given
 * false, for use as a progress-state callback.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.renewal.payment.easypay.RenewalOfflinePaymentEasyPaymentSettingPasswordActivity

import kotlin.Unit
import kotlin.jvm.functions.Function1

class PasswordProgressLambda(private val activity: RenewalOfflinePaymentEasyPaymentSettingPasswordActivity) : Function1<Boolean, Unit> {
    override fun invoke(showProccess: Boolean) {
        if (showProccess) activity.showProgressDialog() else activity.dismissProgressDialog()
    }

}
