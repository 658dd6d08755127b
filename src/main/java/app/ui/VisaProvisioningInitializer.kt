/*
 * Holds one activity and passes it to VisaProvisioningTokenActivity's static initialize when
 * initialize is called.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.visa.provisioning.VisaProvisioningTokenActivity

class VisaProvisioningInitializer(private val activity: VisaProvisioningTokenActivity) {

	fun initialize() {
		VisaProvisioningTokenActivity.initialize(activity)
	}
}
