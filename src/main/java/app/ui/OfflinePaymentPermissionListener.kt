/*
 * Handles the permission result for the offline payment auth screen. When all permissions are
 * granted, a Simple PG code starts a payment request, any other code shows a message, and a denial
 * closes the screen.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.payment.offline.renewal.payment.password.RenewalOfflinePaymentAuthActivity
import com.ixdatro.payco.entity.payment.PgCode
import kotlinx.coroutines.launch

class OfflinePaymentPermissionListener(val activity: RenewalOfflinePaymentAuthActivity) :
    PermissionCallback6 {
    override fun onAllPermissionGranted() {
        val key = activity.paymentMethod.pgCode
        val code = PgCode.fromCode(key ?: "")
        if (code == PgCode.Simple) {
            val repository = activity.getRepository()
            // Progress is raised before the request is launched in the view model's scope.
            repository.progress.value = true
            repository.viewModelScope.launch {
                repository.requestPayment()
            }
        } else {
            RenewalOfflinePaymentAuthActivity.showMessage(activity, true)
        }
    }

    override fun onPermissionDenied(deniedPermissions: Array<String>) {
        activity.finish()
    }
}
