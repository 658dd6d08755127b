/*
 * Disables the offline payment shake mode service, then finishes the Visa provisioning token
 * activity.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.visa.provisioning.VisaProvisioningTokenActivity
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModeService

class VisaTokenScreen(val activity: VisaProvisioningTokenActivity) : Function0<Unit> {
    override fun invoke() {
        OfflinePaymentShakeModeService.setEnabled(false)
        activity.finish()
    }
}
