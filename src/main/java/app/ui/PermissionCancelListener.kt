/*
 * On cancel, requests the stored permissions again through the host requester and its activity,
 * with the final flag true.
 */
package app.ui

import android.content.DialogInterface
import com.ixdatro.payco.permission.Permission

class PermissionCancelListener(
    val host: PermissionRequester3,
    val permissions: Array<Permission>
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        PermissionRequester3.requestPermissions(host, host.activity, permissions, true)
    }
}
