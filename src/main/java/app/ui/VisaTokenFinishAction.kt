/*
 * Leaves the Visa token provisioning screen when invoked. On remainder 6662 it disables offline
 * payment shake mode and finishes the activity.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.visa.provisioning.VisaProvisioningTokenActivity
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModeService

class VisaTokenFinishAction(val activity: VisaProvisioningTokenActivity) :
    () -> Unit {
    private fun handle(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x586c8949 xor SwitchSeed.value())) {
            6662 -> {
                // Shake mode is switched off before finish() is called.
                OfflinePaymentShakeModeService.setEnabled(false)
                activity.finish()
                return Unit
            }
        }
        return null
    }

    override fun invoke() {
        handle(1098362)
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? = handle(i, *objArr)
}
