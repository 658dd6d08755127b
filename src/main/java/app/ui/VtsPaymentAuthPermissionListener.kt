/*
 * Permission callback for the VTS payment auth screen. A denial closes the activity, and a full
 * grant starts fetchAndShow in the auth view model's scope.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentAuthActivity
import kotlinx.coroutines.launch

class VtsPaymentAuthPermissionListener(private val activity: VtsPaymentAuthActivity) : PermissionCallback6 {

    override fun onPermissionDenied(deniedPermissions: Array<String>) {
        activity.finish()
    }

    override fun onAllPermissionGranted() {
        // Running in viewModelScope ties the work to that view model, which cancels it when
        // cleared.
        VtsPaymentAuthActivity.getAuthViewModel(activity).viewModelScope.launch { fetchAndShow() }
    }
}
