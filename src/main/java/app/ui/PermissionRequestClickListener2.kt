/*
 * On click, requests the QR_2 permission for the fragment's context with forceSettings enabled and
 * sends the result to PermissionCallback2. requireContext throws if the fragment is detached.
 */
package app.ui

import android.view.View
import com.ixdatro.payco.permission.Permission

class PermissionRequestClickListener2(private val facade: QrPaymentFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val permissionRequest = PermissionChecker2.createRequest(facade.requireContext(), Permission.QR_2)
        permissionRequest.forceSettings = true
        permissionRequest.requestPermissions(PermissionCallback2(facade))
    }

}
