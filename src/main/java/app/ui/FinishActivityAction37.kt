/*
 * Action that turns off offline-payment shake mode and then finishes the given Visa provisioning
 * token activity.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.visa.provisioning.VisaProvisioningTokenActivity
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModeService

class FinishActivityAction37(
    private val activity: VisaProvisioningTokenActivity
) : () -> Unit {
    override fun invoke() {
        OfflinePaymentShakeModeService.setEnabled(false)
        activity.finish()
    }
}
