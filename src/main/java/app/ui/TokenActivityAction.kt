/*
 * Wraps an activity as a no-argument callback that runs handleProvisioning on it.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.visa.provisioning.VisaProvisioningTokenActivity

class TokenActivityAction(private val activity : VisaProvisioningTokenActivity) : () -> Unit {

    override fun invoke() {
        VisaProvisioningTokenActivity.handleProvisioning(activity)
    }

}
