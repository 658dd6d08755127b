/*
 * Clears cached Visa token data first, then starts VisaProvisioningInitializer on the main
 * dispatcher and returns that Job.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.payment.offline.visa.provisioning.VisaProvisioningTokenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VisaProvisioningCoroutine(private val activity: VisaProvisioningTokenActivity) {

    suspend operator fun invoke(scope: CoroutineScope): Job {
        VisaTokenHelper.clearCachedData(PaycoApplication.instance)
        // The launch runs in its own new scope, so callers cancel it through the returned Job.
        return CoroutineScope(Dispatchers.Main).launch {
            VisaProvisioningInitializer(activity).invoke(this)
        }
    }
}
