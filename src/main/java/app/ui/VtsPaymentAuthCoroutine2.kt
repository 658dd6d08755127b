/*
 * Suspend block that clears VisaTokenHelper's cached data, then calls success on
 * VtsPaymentAuthActivity on the main thread.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentAuthActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VtsPaymentAuthCoroutine2(
    private val activity: VtsPaymentAuthActivity
) : suspend (CoroutineScope) -> Job {
    override suspend fun invoke(scope: CoroutineScope): Job {
        VisaTokenHelper.clearCachedData(PaycoApplication.instance)
        // A new scope is used, not the passed one, so cancelling that scope does not cancel the
        // returned Job.
        return CoroutineScope(Dispatchers.Main).launch {
            activity.success()
        }
    }
}
